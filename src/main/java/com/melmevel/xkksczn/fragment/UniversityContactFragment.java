/*
 * Shows a university's contact details. initViews binds seven TextViews, reads a JSON string from
 * the "json" argument, and parses it with GsonUtil into a University. It then copies seven of its
 * values into the text views. The fragment must be created with an arguments Bundle. When the
 * argument is missing or empty, nothing is parsed and the views keep whatever text the layout
 * gives them.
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

public class UniversityContactFragment extends BaseFragment {
    @BindView(R.id.officialWebsiteNetwork_tv)
    TextView officialWebsiteNetwork_tv;
    @BindView(R.id.enrollmentWebsite_tv)
    TextView enrollmentWebsite_tv;
    @BindView(R.id.contactInformation_tv)
    TextView contactInformation_tv;
    @BindView(R.id.detailedAddress_tv)
    TextView detailedAddress_tv;
    @BindView(R.id.mailBox_tv)
    TextView mailBox_tv;
    @BindView(R.id.nameOfOfficialAccount_tv)
    TextView nameOfOfficialAccount_tv;
    @BindView(R.id.officialWeiboAccount_tv)
    TextView officialWeiboAccount_tv;

    private University university;

    @Override
    protected void initViews() {
        // Binding has to come before initUniversityData, since the view fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, getFragmentView());
        String json = getArguments().getString("json");
        if (!TextUtils.isEmpty(json)) {
            university = GsonUtil.stringToObject(json, University.class);
            initUniversityData();
        }
    }

    /**
     * Called only from initViews, right after university has been assigned from the parsed JSON.
     */
    private void initUniversityData() {
        officialWebsiteNetwork_tv.setText(university.getOfficialWebsiteNetwork());
        enrollmentWebsite_tv.setText(university.getEnrollmentWebsite());
        contactInformation_tv.setText(university.getContactInformation());
        detailedAddress_tv.setText(university.getDetailedAddress());
        mailBox_tv.setText(university.getMailBox());
        nameOfOfficialAccount_tv.setText(university.getNameOfOfficialAccount());
        officialWeiboAccount_tv.setText(university.getOfficialWeiboAccount());
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_university_contact;
    }
}
