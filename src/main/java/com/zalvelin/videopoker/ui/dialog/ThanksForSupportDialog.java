/*
 * Frameless dialog thanking the user; its only control is a close button that dismisses it. The
 * layout is inflated and bound in onCreateView, and the binding is released in onDestroyView.
 */
package com.zalvelin.videopoker.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvelin.videopoker.R;

public class ThanksForSupportDialog extends DialogFragment {

    @BindView(R.id.closeButton)
    Button mCloseButton;

    private Unbinder unbinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AnimateDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ty_for_support, container, false);
        // Binding here is what lets the close click reach onClose; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return  view;
    }

    public static void show(FragmentManager fragmentManager) {
        // Each call shows a new instance under the tag "dialog".
        new ThanksForSupportDialog().show(fragmentManager, "dialog");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.closeButton)
    public void onClose() {
        dismiss();
    }
}
