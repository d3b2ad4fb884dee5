/*
 * Shows an array of label strings as a RecyclerView list; setList replaces the array and redraws,
 * and a null array shows no labels.
 */
package com.melmevel.xkksczn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevel.xkksczn.R;

public class UniversityLabelAdapter extends RecyclerView.Adapter<UniversityLabelAdapter.ViewHolder> {

    private String[] list;

    public void setList(String[] list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout attributes on the item layout's root are not
        // used.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_university_label, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each array element, including an empty one, becomes its own label.
        holder.label_tv.setText(list[position]);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView label_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            label_tv = itemView.findViewById(R.id.label_tv);
        }
    }
}
