package com.zalvelin.videopoker.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts with the application context. init must run before showToast.
 */
public class NotificationUtil {
    private static Context context;

    public static void init(Context context) {
        NotificationUtil.context = context.getApplicationContext();
    }

    public static void showToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
