/*
 * Shows a ranked list of university names with a 1-based rank number, coloring the first three
 * ranks apart from the rest. Tapping a row posts a TopUniversityEvent carrying that name on the
 * default EventBus, so registered subscribers, not this adapter, act on it.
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
import com.melmevel.xkksczn.event.TopUniversityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopUniversityAdapter extends RecyclerView.Adapter<TopUniversityAdapter.ViewHolder> {

    private Context context;
    private List<String> list;

    public TopUniversityAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout attributes on the item layout's root are not
        // applied.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_university, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rank is position plus one: the first row shows "1".
        holder.number_tv.setText(String.valueOf(position + 1));
        // Starts with the default color; only positions 0, 1 and 2 override it, so every later
        // rank keeps it.
        int color = context.getResources().getColor(R.color.color_9e9f9c);
        switch (position) {
            case 0:
                color = context.getResources().getColor(R.color.color_fa3f51);
                break;
            case 1:
                color = context.getResources().getColor(R.color.color_f58e21);
                break;
            case 2:
                color = context.getResources().getColor(R.color.color_edb827);
                break;
        }
        holder.number_tv.setTextColor(color);
        holder.name_tv.setText(list.get(position));

        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted to EventBus's default instance; the adapter gets no reply.
                EventBus.getDefault().post(new TopUniversityEvent(list.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item_layout;
        TextView number_tv;
        TextView name_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_layout = itemView.findViewById(R.id.item_layout);
            number_tv = itemView.findViewById(R.id.number_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
