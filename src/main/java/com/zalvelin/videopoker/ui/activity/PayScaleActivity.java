/*
 * Builds one text line for each WinningValues entry except LOSE: the hand's name and its factor
 * times the stored bet, in the enum's declaration order. The lines are shown in a plain list. The
 * bet is read only in onCreate, so a bet changed elsewhere shows only when the screen is opened
 * again.
 */
package com.zalvelin.videopoker.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.util.WinningValues;
import com.zalvelin.videopoker.util.winlogic.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay table: each winning hand with what it pays at the current bet.
 */
public class PayScaleActivity extends Activity {

    @BindView(R.id.quotaList)
    ListView mQuotaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_scale);
        ButterKnife.bind(this);
        int bet = PreferenceUtil.get().getBet();
        List<String> quotas = new ArrayList<>();
        for (WinningValues winningValue : WinningValues.values()) {
            if (winningValue != WinningValues.LOSE) {
                // For example, a factor of 20 at a bet of 5 is listed as 100.
                quotas.add(getString(winningValue.getNameResId()) + ": " + winningValue.getFactor() * bet);
            }
        }
        mQuotaList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, quotas));
    }

    @OnClick(R.id.backButton)
    public void onBack() {
        finish();
    }
}
