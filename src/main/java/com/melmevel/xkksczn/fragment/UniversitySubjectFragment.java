/*
 * Shows a university's list of professional satisfaction strings. initViews sets up a vertical
 * RecyclerView with a MajorSatisfactionAdapter, then parses the "json" argument into a University
 * and passes its list to the adapter. A no-data layout is shown when that list is null or empty
 * and hidden otherwise. When there is no JSON, neither step runs and the no-data layout keeps the
 * visibility set in the layout.
 */
package com.melmevel.xkksczn.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.MajorSatisfactionAdapter;
import com.leon.base.base.BaseFragment;
import com.leon.base.model.gaokao.University;
import com.leon.base.utils.GsonUtil;

import java.util.List;

public class UniversitySubjectFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.no_data_layout)
    FrameLayout no_data_layout;

    private University university;
    private MajorSatisfactionAdapter adapter;

    @Override
    protected void initViews() {
        ButterKnife.bind(this, getFragmentView());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(manager);
        // The adapter is attached before any data exists, so the list shows nothing until setList
        // runs.
        adapter = new MajorSatisfactionAdapter();
        recycler_view.setAdapter(adapter);

        String json = getArguments().getString("json");
        Log.d("subject_frg", "json " + json);
        if (!TextUtils.isEmpty(json)) {
            university = GsonUtil.stringToObject(json, University.class);
            initUniversityData();
        }
    }

    private void initUniversityData() {
        List<String> list = university.getProfessionalSatisfactionArray();
        // For example, a list of three entries sets the no-data layout to GONE, while null or zero
        // entries make it VISIBLE; null is still passed on to the adapter.
        no_data_layout.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.setList(list);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_university_subject;
    }
}
