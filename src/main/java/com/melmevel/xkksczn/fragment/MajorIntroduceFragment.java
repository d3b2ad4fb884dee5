/*
 * Shows one MajorInfo's introduction: a horizontal row of first-impression tags, two text blocks,
 * and a gender-ratio bar with male and female percentage labels. initViews binds the views and
 * attaches the adapter. setMajorInfo depends on both, so it only works after initViews has run.
 */
package com.melmevel.xkksczn.fragment;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.MajorIntroduceAdapter;
import com.leon.base.base.BaseFragment;
import com.leon.base.model.gaokao.MajorInfo;

import java.util.List;

public class MajorIntroduceFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private MajorIntroduceAdapter adapter;
    private List<String> list;

    @BindView(R.id.whatIsTheProfession_tv)
    TextView whatIsTheProfession_tv;

    @BindView(R.id.whatIsYourMajor_tv)
    TextView whatIsYourMajor_tv;

    @BindView(R.id.male_percent_tv)
    TextView male_percent_tv;

    @BindView(R.id.female_percent_tv)
    TextView female_percent_tv;

    @BindView(R.id.gender_progress_bar)
    ProgressBar gender_progress_bar;

    @Override
    protected int getViewId() {
        return R.layout.fragment_major_introduce;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, getFragmentView());

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_view.setLayoutManager(manager);
        adapter = new MajorIntroduceAdapter();
        recycler_view.setAdapter(adapter);
    }

    public void setMajorInfo(MajorInfo majorInfo) {
        // Splits the comma-separated impressions into one tag each, so "a,b,c" gives three tags.
        // An empty string still yields one empty tag.
        String[] first_impression_list = majorInfo.getFirstImpression().split(",");
        adapter.setList(first_impression_list);

        whatIsTheProfession_tv.setText(majorInfo.getWhatIsTheProfession());
        whatIsYourMajor_tv.setText(majorInfo.getWhatIsYourMajor());

        // Strips the percent sign so the text can be parsed. For example "62.5%" becomes "62.5",
        // then parses to 62.5f, and the int cast truncates it to 62.
        String male_str = majorInfo.getProportionOfMaleStudents().replace("%", "");
        String female_str = majorInfo.getProportionOfFemaleStudents().replace("%", "");
        int male_int = 0;
        int female_int = 0;
        // Both values are parsed in one try block, so a bad female value also resets an already
        // parsed male value to 0.
        try {
            male_int = (int) Float.parseFloat(male_str);
            female_int = (int) Float.parseFloat(female_str);
        } catch (Exception e) {
            e.printStackTrace();
            male_int = 0;
            female_int = 0;
        }
        Log.d("major_frg", "male_str " + male_str + " , male_int " + male_int + " , female_str " + female_str + " , female_int" + female_int);

        // Only the male share drives the bar. The female label is shown as text but has no bar of
        // its own.
        gender_progress_bar.setProgress(male_int);//性别比例进度条
        male_percent_tv.setText(male_int + "%");//男生比例
        female_percent_tv.setText(female_int + "%");//女生比例


    }

}
