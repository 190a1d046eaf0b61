/*
 * Opens SettingsDialog through the support fragment manager from the options button and starts
 * PayScaleActivity from the pay-table button. It keeps no state of its own.
 */
package com.zalvelin.videopoker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.ui.dialog.SettingsDialog;

/**
 * Leads to the sound and graphics settings dialog and to the pay table.
 */
public class SettingsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding is still needed for the two @OnClick handlers below, even though there are no
        // bound fields.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.optionsButton)
    public void onOptionsClicked() {
        SettingsDialog.show(getSupportFragmentManager());
    }

    @OnClick(R.id.payTableButton)
    public void onPayTableClicked() {
        startActivity(new Intent(this, PayScaleActivity.class));
    }
}
