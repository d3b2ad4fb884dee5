/*
 * Lists employment posts of a major. Each row shows the post name, sets a ProgressBar to the
 * item's percent and prints that percent with a % sign. setList swaps the list, and a null list
 * shows no rows.
 */
package com.melmevel.xkksczn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevel.xkksczn.R;
import com.leon.base.model.gaokao.MajorPostDistribution;

import java.util.List;

/**
 * Employment posts of a major: name, a bar filled to its percent, and the percent.
 */
public class MajorPostDistributionAdapter extends RecyclerView.Adapter<MajorPostDistributionAdapter.ViewHolder> {

    private List<MajorPostDistribution> list;

    public void setList(List<MajorPostDistribution> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_major_post_distribution, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.post_tv.setText(list.get(position).getPost());
        // The percent goes into the bar as is: 35 puts the bar at 35.
        holder.progress_bar.setProgress(list.get(position).getPercent());
        // The same value is shown as text, so 35 reads "35%".
        holder.percent_tv.setText(list.get(position).getPercent() + "%");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView post_tv;
        ProgressBar progress_bar;
        TextView percent_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            post_tv = itemView.findViewById(R.id.post_tv);
            progress_bar = itemView.findViewById(R.id.progress_bar);
            percent_tv = itemView.findViewById(R.id.percent_tv);
        }
    }
}
