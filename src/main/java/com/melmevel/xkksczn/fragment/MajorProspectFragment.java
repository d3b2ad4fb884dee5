/*
 * Shows a major's job prospects: two text blocks, a pie chart of employment industries, and a
 * vertical list of job positions with their shares. Each distribution arrives as one string.
 * setMajorInfo splits that string on "、" into items, then splits each item on the full-width "："
 * into a name and a percentage. Parsed industries collect in majorIndustryPercentList and feed
 * initPieChart. Parsed positions collect in majorPostDistributionList and go to the adapter.
 * setMajorInfo needs the views and adapter that initViews sets up.
 */
package com.melmevel.xkksczn.fragment;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.MajorPostDistributionAdapter;
import com.leon.base.base.BaseFragment;
import com.leon.base.model.gaokao.MajorIndustryPercent;
import com.leon.base.model.gaokao.MajorInfo;
import com.leon.base.model.gaokao.MajorPostDistribution;

import java.util.ArrayList;
import java.util.List;

//专业- 前景
public class MajorProspectFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.pieChart)
    PieChart pieChart;

    @BindView(R.id.no_data_tv)
    TextView no_data_tv;

    @BindView(R.id.whatDoesTheProfessionDo_tv)
    TextView whatDoesTheProfessionDo_tv;

    @BindView(R.id.employmentDestinations_tv)
    TextView employmentDestinations_tv;

    /**
     * Filled by setMajorInfo from the positions string and then handed to the adapter.
     */
    private List<MajorPostDistribution> majorPostDistributionList = new ArrayList<>();
    private MajorPostDistributionAdapter majorPostDistributionAdapter;

    /**
     * Filled by setMajorInfo from the industries string, and read by initPieChart to build the
     * slices.
     */
    private List<MajorIndustryPercent> majorIndustryPercentList = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.fragment_major_prospect;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, getFragmentView());

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        majorPostDistributionAdapter = new MajorPostDistributionAdapter();
        recycler_view.setAdapter(majorPostDistributionAdapter);

    }

    public void setMajorInfo(MajorInfo majorInfo) {
        whatDoesTheProfessionDo_tv.setText(majorInfo.getWhatDoesTheProfessionDo());
        employmentDestinations_tv.setText(majorInfo.getEmploymentDestinations());

        Log.e("industry_percent", majorInfo.getDistributionOfEmploymentIndustries());
        // For example "A：40%、B：20%" splits into "A：40%" and "B：20%". Each of those then becomes a
        // name ("A") and a value (40.0f).
        String[] industry_list = majorInfo.getDistributionOfEmploymentIndustries().split("、");
        Log.d("industry_percent", "distributionOfEmploymentIndustries " + industry_list.length);
        if (industry_list.length > 0) {
            for (String industry_str : industry_list) {
                String[] item_list = industry_str.split("：");
                // Items that do not split into exactly one name and one value are skipped. For
                // example "A：" splits to just ["A"], because trailing empty strings are dropped. A
                // value that is not numeric after removing "%" throws NumberFormatException from
                // the parse.
                if (item_list.length == 2) {
                    majorIndustryPercentList.add(new MajorIndustryPercent(Float.parseFloat(item_list[1].replace("%", "")), item_list[0]));
                }
            }

        }
        // The pie chart is shown only when at least one industry was parsed. Otherwise the no-data
        // text is made visible instead.
        if (majorIndustryPercentList.size() == 0) {
            no_data_tv.setVisibility(View.VISIBLE);
        } else {
            pieChart.setVisibility(View.VISIBLE);
            initPieChart();
        }


        //就业岗位
        String[] post_distribution_list = majorInfo.getDistributionOfEmploymentPositions().split("、");
        if (post_distribution_list.length > 0) {
            for (String post_distribution_str : post_distribution_list) {
                String[] item_list = post_distribution_str.split("：");
                if (item_list.length == 2) {
                    // Position shares are truncated to whole numbers, so "12.7%" is stored as 12.
                    majorPostDistributionList.add(new MajorPostDistribution((int) Float.parseFloat(item_list[1].replace("%", "")), item_list[0]));
                }
            }

        }
        //设置岗位
        majorPostDistributionAdapter.setList(majorPostDistributionList);
    }

    /**
     * Builds one slice per parsed industry, using the percentage as the slice value and the
     * industry name as its label.
     */
    private void initPieChart() {
        List<PieEntry> entries = new ArrayList<>();
        for (MajorIndustryPercent industryPercent : majorIndustryPercentList) {
            entries.add(new PieEntry(industryPercent.getPercent(), industryPercent.getIndustry()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(ColorTemplate.PASTEL_COLORS);
        pieChart.setData(new PieData(dataSet));
        Description description = new Description();
        description.setEnabled(false);
        pieChart.setDescription(description);
        pieChart.setCenterTextSize(28);
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
        // The raw values are shown as given, because they are already percentages. Letting the
        // chart convert them would re-normalise them against their own sum.
        pieChart.setUsePercentValues(false);//是否显示百分比
        // refresh
        pieChart.invalidate();

        // Tapping a slice shows its value in the chart centre. For example a 40.0 slice shows
        // "40.0%".
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e instanceof PieEntry) {
                    PieEntry pieEntry = (PieEntry) e;
                    Log.d("pie_chart", pieEntry.getLabel() + " , " + pieEntry.getValue());
                    // 在饼图中心显示选中的数值
                    pieChart.setCenterText(pieEntry.getValue() + "%");
                }
            }

            // Clearing the selection leaves the last centre text in place.
            @Override
            public void onNothingSelected() {

            }
        });


    }

}
