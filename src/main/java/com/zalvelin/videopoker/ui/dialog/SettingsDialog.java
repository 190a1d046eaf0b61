/*
 * Frameless dialog with two toggles, hardware acceleration and sound, whose selected state mirrors
 * the stored preferences. When the view is created, each toggle's selected state is read from
 * PreferenceUtil. Each click flips that state and writes the new value both to PreferenceUtil and
 * to the DataHolder singleton, so the running app and the saved setting stay in step. ButterKnife
 * binds the views in onCreateView, the close button dismisses the dialog, and the binding is
 * released in onDestroyView.
 */
package com.zalvelin.videopoker.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.util.DataHolder;
import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

public class SettingsDialog extends DialogFragment {

    @BindView(R.id.hardwareAcceleration)
    TextView mHardwareAcceleration;

    @BindView(R.id.sound)
    TextView mSound;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AnimateDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_settings, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields; onViewCreated relies
        // on the fields bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DataHolder's hardware flag is read when a card flip animation is constructed, so
        // toggling it here only affects flip animations created afterwards.
        mHardwareAcceleration.setSelected(PreferenceUtil.get().isHardwareAcc());
        mHardwareAcceleration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHardwareAcceleration.setSelected(!mHardwareAcceleration.isSelected());
                DataHolder.getInstance().setHardware(mHardwareAcceleration.isSelected());
                PreferenceUtil.get().setIsHardwareAcc(mHardwareAcceleration.isSelected());
            }
        });

        mSound.setSelected(PreferenceUtil.get().isSoundOn());
        mSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSound.setSelected(!mSound.isSelected());
                PreferenceUtil.get().setIsSoundOn(mSound.isSelected());
                DataHolder.getInstance().setPlaySound(mSound.isSelected());
            }
        });
    }

    @OnClick(R.id.closeDialog)
    public void onCloseDialog() {
        dismiss();
    }

    public static void show(FragmentManager fragmentManager) {
        // Each call creates a new instance and shows it under the tag "TAG".
        new SettingsDialog().show(fragmentManager, "TAG");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
