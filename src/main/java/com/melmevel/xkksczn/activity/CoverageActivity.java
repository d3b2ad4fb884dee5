/*
 * Asks the server for the coverage of one subject combination and fills four text views when the
 * answer arrives over EventBus. initViews registers for events before it fires xinGaoKao, so a
 * fast reply is not missed, and onDestroy unregisters. The combination stays in a field so the
 * major button can pass it on unchanged to CoverageMajorActivity.
 */
package com.melmevel.xkksczn.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melmevel.xkksczn.R;
import com.leon.base.base.BaseActivity;
import com.leon.base.event.CoverageEvent;
import com.leon.base.model.gaokao.Coverage;
import com.leon.base.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选课 result: the major coverage of the "combination" extra (e.g. 物理+化学+地理) with its texts;
 * the button lists the covered majors.
 */
public class CoverageActivity extends BaseActivity {

    /**
     * Kept past initViews because the major button's click handler reads it later.
     */
    private String combination;
    private TextView coverageRate_tv, advantage_tv, disadvantage_tv, suitableForExaminees_tv;

    @Override
    protected int getViewId() {
        return R.layout.activity_coverage;
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        combination = getIntent().getStringExtra("combination");
        ((TextView) findViewById(R.id.title_tv)).setText(combination);
        coverageRate_tv = findViewById(R.id.coverageRate_tv);
        advantage_tv = findViewById(R.id.advantage_tv);
        disadvantage_tv = findViewById(R.id.disadvantage_tv);
        suitableForExaminees_tv = findViewById(R.id.suitableForExaminees_tv);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.coverage_major_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoverageActivity.this, CoverageMajorActivity.class);
                intent.putExtra("combination", combination);
                startActivity(intent);
            }
        });
        // The result comes back later through coverageEvent, and the texts stay as the layout
        // shows them until then.
        HttpUtils.getInstance().xinGaoKao(combination);
    }

    /**
     * Runs on the main thread because it writes to TextViews. A failed event changes nothing, so
     * the four fields keep their previous text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void coverageEvent(CoverageEvent coverageEvent) {
        if (coverageEvent.isSuccess()) {
            Coverage coverage = coverageEvent.getCoverage();
            coverageRate_tv.setText(coverage.getCoverageRate());
            advantage_tv.setText(coverage.getAdvantage());
            disadvantage_tv.setText(coverage.getDisadvantage());
            suitableForExaminees_tv.setText(coverage.getSuitableForExaminees());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping and calling this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
