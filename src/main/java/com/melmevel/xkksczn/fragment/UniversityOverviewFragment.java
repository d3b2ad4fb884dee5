/*
 * Fills a university overview page. initViews binds seven TextViews, parses the "json" argument
 * into a University with GsonUtil, and writes seven of its values into them, such as introduction,
 * establishment time and ranking. An absent or empty argument skips parsing and leaves the views
 * as the layout defines them.
 */
package com.melmevel.xkksczn.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevel.xkksczn.R;
import com.leon.base.base.BaseFragment;
import com.leon.base.model.gaokao.University;
import com.leon.base.utils.GsonUtil;

public class UniversityOverviewFragment extends BaseFragment {
    @BindView(R.id.universityIntroduction_tv)
    TextView universityIntroduction_tv;
    @BindView(R.id.establishmentTime_tv)
    TextView establishmentTime_tv;
    @BindView(R.id.ranking_tv)
    TextView ranking_tv;
    @BindView(R.id.overallSatisfaction_tv)
    TextView overallSatisfaction_tv;
    @BindView(R.id.researchRecommendationRate_tv)
    TextView researchRecommendationRate_tv;
    @BindView(R.id.doctoralProgram_tv)
    TextView doctoralProgram_tv;
    @BindView(R.id.masterProgram_tv)
    TextView masterProgram_tv;

    private University university;

    @Override
    protected void initViews() {
        // Bind first: initUniversityData writes to the view fields, which stay null until this
        // call.
        ButterKnife.bind(this, getFragmentView());
        String json = getArguments().getString("json");
        if (!TextUtils.isEmpty(json)) {
            university = GsonUtil.stringToObject(json, University.class);
            initUniversityData();
        }
    }

    /**
     * Called only from initViews, after university has been assigned from the parsed JSON.
     */
    private void initUniversityData() {
        universityIntroduction_tv.setText(university.getUniversityIntroduction());
        establishmentTime_tv.setText(university.getEstablishmentTime());
        ranking_tv.setText(university.getRanking());
        overallSatisfaction_tv.setText(university.getOverallSatisfaction());
        researchRecommendationRate_tv.setText(university.getResearchRecommendationRate());
        doctoralProgram_tv.setText(university.getDoctoralProgram());
        masterProgram_tv.setText(university.getMasterProgram());
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_university_overview;
    }
}
