package com.zalvelin.videopoker.util;

import android.app.Activity;
import android.graphics.Point;

public class MeasureUtil {
    /**
     * The display's size in pixels, as {width, height}.
     */
    public static int[] getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return new int[]{size.x, size.y};
    }
}
