/*
 * Drives the subject-category column. Each bind styles a row from its item's selected flag, and a
 * tap clears every flag, sets the tapped one, redraws all rows, then reports the position and
 * category name to the listener. The selection lives in the SubjectCategory objects, so the
 * caller's list sees the same flags.
 */
package com.melmevel.xkksczn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.listener.OnMajorLeftAdapterListener;
import com.melmevel.xkksczn.model.SubjectCategory;

import java.util.List;

/**
 * Subject categories with single selection: the selected row is white with a blue mark and text.
 */
public class MajorLeftAdapter extends RecyclerView.Adapter<MajorLeftAdapter.ViewHolder> {

    private Context context;
    private List<SubjectCategory> list;
    /**
     * May be null; the click handler checks before calling it.
     */
    private OnMajorLeftAdapterListener onMajorLeftAdapterListener;

    public MajorLeftAdapter(Context context, OnMajorLeftAdapterListener onMajorLeftAdapterListener) {
        this.context = context;
        this.onMajorLeftAdapterListener = onMajorLeftAdapterListener;
    }

    public void setList(List<SubjectCategory> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_major_left, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubjectCategory item = list.get(position);
        holder.name_tv.setText(item.getMajor());
        holder.name_tv.setTextColor(context.getResources().getColor(item.isSelected() ? R.color.color_2455f4 : R.color.color_161616));
        // INVISIBLE rather than GONE keeps the mark's space, so text lines up whether a row is
        // selected or not.
        holder.left_view.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.item_layout.setBackgroundColor(context.getResources().getColor(item.isSelected() ? R.color.white : R.color.color_f6f6f6));
        // A new listener is set on every bind and captures the bound position.
        // notifyDataSetChanged rebinds all rows, so positions stay current.
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves exactly one selected row. Tapping row 2 while
                // row 0 was selected leaves only row 2 true.
                for (SubjectCategory category : list) {
                    category.setSelected(false);
                }
                list.get(position).setSelected(true);
                // The flags change before the listener runs, so the listener already sees the new
                // selection in the list.
                notifyDataSetChanged();
                // Tapping the row that is already selected still reports to the listener.
                if (onMajorLeftAdapterListener != null)
                    onMajorLeftAdapterListener.onMajorLeftClick(position, list.get(position).getMajor());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item_layout;
        View left_view;
        TextView name_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_layout = itemView.findViewById(R.id.item_layout);
            left_view = itemView.findViewById(R.id.left_view);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
