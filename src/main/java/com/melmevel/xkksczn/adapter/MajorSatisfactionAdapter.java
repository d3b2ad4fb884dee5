/*
 * Shows a list of strings as single-text rows in a RecyclerView, one string per row in list order;
 * setList swaps the list and redraws everything.
 */
package com.melmevel.xkksczn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevel.xkksczn.R;

import java.util.List;

public class MajorSatisfactionAdapter extends RecyclerView.Adapter<MajorSatisfactionAdapter.ViewHolder> {

    /**
     * Null until setList; getItemCount then reports zero rows, so onBindViewHolder is never
     * reached.
     */
    private List<String> list;

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching it, so the item layout's own layout
        // parameters apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_major_satisfaction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.major_tv.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView major_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            major_tv = itemView.findViewById(R.id.major_tv);
        }
    }
}
