/*
 * Lists feedback images in a RecyclerView, with the literal entry "add" standing for the add tile.
 * The caller owns the list and hands it over through setList. Taps are not handled here but posted
 * on EventBus for the owner of the list to act on.
 */
package com.leon.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leon.base.R;
import com.leon.base.event.AddImageEvent;
import com.leon.base.event.RemoveImageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Feedback images. The "add" entry is the add tile (tap posts AddImageEvent); every other entry is
 * an image path shown with a remove control that posts RemoveImageEvent with its position.
 */
public class FeedbackImgAdapter extends RecyclerView.Adapter<FeedbackImgAdapter.ViewHolder> {

    private Context context;
    private List<String> list;

    public FeedbackImgAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the add tile and 1 an image; onCreateViewHolder picks the layout from it.
        return "add".equals(list.get(position)) ? 0 : 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_feedback_add : R.layout.item_feedback_img;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders whose layout has no remove_iv are taken as the add tile, so the add layout must
        // not contain that id.
        if (holder.remove_iv == null) {
            holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new AddImageEvent()));
            return;
        }
        Glide.with(context).load(list.get(position)).into(holder.fb_iv);
        // The position is read when tapped, not when bound, so it still matches the row after
        // items above it were removed.
        holder.remove_iv.setOnClickListener(v -> EventBus.getDefault().post(new RemoveImageEvent(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView fb_iv, remove_iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fb_iv = itemView.findViewById(R.id.fb_iv);
            remove_iv = itemView.findViewById(R.id.remove_iv);
        }
    }
}
