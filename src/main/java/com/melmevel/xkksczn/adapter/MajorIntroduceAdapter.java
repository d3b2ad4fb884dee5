/*
 * Shows each string of an array as one chip. setList replaces the array and redraws every row, and
 * a null array counts as zero items.
 */
package com.melmevel.xkksczn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevel.xkksczn.R;

/**
 * The first-impression words of a major, one chip each.
 */
public class MajorIntroduceAdapter extends RecyclerView.Adapter<MajorIntroduceAdapter.ViewHolder> {

    /**
     * Null until setList is called, so no rows are bound before that.
     */
    private String[] list;

    public void setList(String[] list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_major_introduce, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so the index stays within the
        // array.
        holder.word_tv.setText(list[position]);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView word_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            word_tv = itemView.findViewById(R.id.word_tv);
        }
    }
}
