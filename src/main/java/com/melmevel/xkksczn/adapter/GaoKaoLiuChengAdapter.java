/*
 * Binds gaokao timeline steps into RecyclerView rows. setList swaps the list and redraws, and
 * getItemCount counts a null list as empty. Each bind compares the step's MMdd number with today's
 * to pick the colour and dot, then hides the connector before the first row and after the last.
 */
package com.melmevel.xkksczn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.model.GaoKaoLiuCheng;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The gaokao timeline: a step whose MMdd number lies before today's shows as done (blue), the
 * others (and steps without a date) as coming (grey). The first and last steps have no outer line.
 */
public class GaoKaoLiuChengAdapter extends RecyclerView.Adapter<GaoKaoLiuChengAdapter.ViewHolder> {

    /**
     * Used only to turn colour resource ids into colour values while binding.
     */
    private Context context;
    private List<GaoKaoLiuCheng> list;

    public GaoKaoLiuChengAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is held by reference, and null is allowed because getItemCount then reports 0.
     */
    public void setList(List<GaoKaoLiuCheng> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gaokao_liucheng, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GaoKaoLiuCheng liuCheng = list.get(position);
        // Today is recomputed on every bind as an MMdd number: on 25 June "0625" parses to 625.
        int today = Integer.parseInt(new SimpleDateFormat("MMdd").format(new Date()));
        // Number 0 (no date) is never done, and the comparison is strict. On 25 June a step
        // numbered 607 is done but one numbered 625 is still coming.
        boolean done = liuCheng.getNumber() > 0 && liuCheng.getNumber() < today;
        int color = context.getResources().getColor(done ? R.color.color_4d93eb : R.color.color_969696);

        holder.name_tv.setText(liuCheng.getName());
        holder.name_tv.setTextColor(color);
        holder.date_tv.setText(liuCheng.getDate());
        holder.date_tv.setTextColor(color);
        holder.dot_view.setBackgroundResource(done ? R.drawable.shape_dot_4d93eb : R.drawable.shape_dot_b1c0d4);
        // The first row hides its left line and the last row hides its right line. With a single
        // item, both are hidden.
        holder.left_view.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.right_view.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name_tv;
        TextView date_tv;
        View dot_view;
        View left_view;
        View right_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            date_tv = itemView.findViewById(R.id.date_tv);
            dot_view = itemView.findViewById(R.id.dot_view);
            left_view = itemView.findViewById(R.id.left_view);
            right_view = itemView.findViewById(R.id.right_view);
        }
    }
}
