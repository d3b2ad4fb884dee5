/*
 * Feeds an ExpandableListView with two levels: each MajorData in the list is a group, and each
 * entry of its getData() list is a child shown as a Major. setList swaps the whole list and
 * refreshes. Group and child views are inflated once and reused through holders kept in the view
 * tag. Tapping a child row starts MajorInfoActivity with that major's id, while the list's own
 * child selection stays off.
 */
package com.melmevel.xkksczn.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.activity.MajorInfoActivity;
import com.leon.base.model.gaokao.Major;
import com.leon.base.model.gaokao.MajorData;

import java.util.List;

public class MajorRightAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, load the arrow drawables and start the detail activity.
     */
    private Context context;
    /**
     * Null until setList is called; getGroupCount then reports zero groups, so no per-group method
     * runs before data arrives.
     */
    private List<MajorData> list;

    public MajorRightAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference it is given, so later edits to that list show after the next refresh;
     * redraws every group and child.
     */
    public void setList(List<MajorData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose data is null counts as having no children, so it expands to nothing.
        return list.get(groupPosition).getData() == null ? 0 : list.get(groupPosition).getData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list does not rely on them
        // across data changes; child ids repeat from group to group.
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the holder stored in a recycled view's tag, so findViewById runs only when a new
        // row is inflated.
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_major_right_parent, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.name_tv.setText(list.get(groupPosition).getName());
        // Shows the child count in brackets, matching getChildrenCount: five children give "( 5 )"
        // and null data gives "( 0 )".
        holder.count_tv.setText("( " + (list.get(groupPosition).getData() == null ? 0 : list.get(groupPosition).getData().size()) + " )");
        // The arrow follows the expand state passed in: up when expanded, down when collapsed.
        holder.arrow_iv.setImageDrawable(context.getResources().getDrawable(isExpanded ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_major_right_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Child entries are cast to Major; their name, length of schooling and graduate values
        // fill the three texts.
        holder.name_tv.setText(((Major) list.get(groupPosition).getData().get(childPosition)).getName());
        holder.year_tv.setText(((Major) list.get(groupPosition).getData().get(childPosition)).getLengthSchooling());
        holder.graduate_tv.setText(((Major) list.get(groupPosition).getData().get(childPosition)).getGraduate());

        // A new listener is set on every bind, so a recycled row always opens the major it
        // currently shows.
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MajorInfoActivity.class);
                intent.putExtra("id", ((Major) list.get(groupPosition).getData().get(childPosition)).getId());
                // NEW_TASK lets startActivity work even when the stored context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // With children not selectable, the list's own child-click handling does not fire; taps go
        // to item_layout's listener set in getChildView.
        return false;
    }

    /**
     * Caches the three group-row views, looked up once when the row is inflated.
     */
    static class GroupViewHolder {

        TextView name_tv;
        TextView count_tv;
        ImageView arrow_iv;

        GroupViewHolder (View itemView) {
            name_tv = itemView.findViewById(R.id.name_tv);
            count_tv = itemView.findViewById(R.id.count_tv);
            arrow_iv = itemView.findViewById(R.id.arrow_iv);
        }
    }

    static class ChildViewHolder {

        LinearLayout item_layout;
        TextView name_tv;
        TextView year_tv;
        TextView graduate_tv;

        ChildViewHolder (View itemView) {
            item_layout = itemView.findViewById(R.id.item_layout);
            name_tv = itemView.findViewById(R.id.name_tv);
            year_tv = itemView.findViewById(R.id.year_tv);
            graduate_tv = itemView.findViewById(R.id.graduate_tv);
        }
    }
}
