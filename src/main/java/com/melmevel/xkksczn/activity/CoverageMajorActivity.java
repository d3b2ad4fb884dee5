/*
 * Fetches the majors for a subject combination and shows them in a two-level expandable list.
 * initViews attaches the adapter while it still has no data and then requests xinGaoKaoMajor.
 * coverageMajorEvent assigns the whole reply to the adapter, refreshes it and opens the first
 * group. The adapter's list field is the only shared state: it is null until the first successful
 * reply, which is why getGroupCount checks for null.
 */
package com.melmevel.xkksczn.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmevel.xkksczn.R;
import com.leon.base.base.BaseActivity;
import com.leon.base.event.CoverageMajorEvent;
import com.leon.base.model.gaokao.CoverageMajor;
import com.leon.base.utils.HttpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The majors that the "combination" extra covers, grouped by category (xinGaoKaoMajor).
 */
public class CoverageMajorActivity extends BaseActivity {

    private ExpandableListView expandable_lv;
    private CoverageMajorAdapter adapter = new CoverageMajorAdapter();

    @Override
    protected int getViewId() {
        return R.layout.activity_coverage_major;
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        String combination = getIntent().getStringExtra("combination");
        ((TextView) findViewById(R.id.title_tv)).setText(combination);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        expandable_lv = findViewById(R.id.expandable_lv);
        // Passing null removes the default group arrow, because getGroupView draws its own up or
        // down arrow.
        expandable_lv.setGroupIndicator(null);
        expandable_lv.setAdapter(adapter);
        HttpUtils.getInstance().xinGaoKaoMajor(combination);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void coverageMajorEvent(CoverageMajorEvent coverageMajorEvent) {
        if (coverageMajorEvent.isSuccess()) {
            // The reply replaces the old list instead of being merged, so each success shows only
            // the latest data.
            adapter.list = coverageMajorEvent.getList();
            adapter.notifyDataSetChanged();
            // Only the first category is opened, and only when one exists, so the user sees its
            // majors without a tap.
            if (adapter.getGroupCount() > 0) expandable_lv.expandGroup(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Groups are categories (majorCategories), children the major names (majorSplit).
     */
    static class CoverageMajorAdapter extends BaseExpandableListAdapter {
        List<CoverageMajor> list;

        @Override
        public int getGroupCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A category whose majorSplit is null counts as having no children, so getChildView is
            // never asked for one of its rows. Unlike getGroupCount, this assumes list is set,
            // which holds because children are requested only for groups that exist.
            return list.get(groupPosition).getMajorSplit() == null ? 0 : list.get(groupPosition).getMajorSplit().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return list.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return list.get(groupPosition).getMajorSplit().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Positions double as ids. Because hasStableIds returns false, the list view does not
            // rely on them staying the same across data changes.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * The header row shows the category name, the child count (five majors show as "( 5 )")
         * and an arrow that points up while the group is expanded.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Rows are recycled: a row is inflated only when no convertView is given, and every
            // field below is rewritten, the arrow included, so a reused row keeps no stale state.
            if (convertView == null)
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coverage_major_parent, parent, false);
            ((TextView) convertView.findViewById(R.id.name_tv)).setText(list.get(groupPosition).getMajorCategories());
            ((TextView) convertView.findViewById(R.id.count_tv)).setText("( " + getChildrenCount(groupPosition) + " )");
            ((ImageView) convertView.findViewById(R.id.arrow_iv)).setImageResource(isExpanded ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coverage_major_child, parent, false);
            ((TextView) convertView.findViewById(R.id.name_tv)).setText((String) getChild(groupPosition, childPosition));
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Majors are for display only, so tapping one does nothing.
            return false;
        }
    }
}
