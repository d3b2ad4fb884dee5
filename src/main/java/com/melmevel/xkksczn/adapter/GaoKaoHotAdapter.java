/*
 * Shows a list of GaoKaoHot items as rows with their names, and turns a tap on a row into an
 * ACTION_VIEW intent for the item's url. setList replaces the whole list and redraws all rows, and
 * until it is called the adapter reports zero rows.
 */
package com.melmevel.xkksczn.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.model.GaoKaoHot;

import java.util.List;

/**
 * Hot links on the 找大学 page. Tapping a row opens its link in the browser.
 */
public class GaoKaoHotAdapter extends RecyclerView.Adapter<GaoKaoHotAdapter.ViewHolder> {

    private Context context;
    private List<GaoKaoHot> list;

    public GaoKaoHotAdapter(Context context) {
        // Kept for starting activities; the NEW_TASK flag added below lets a context that is not
        // an activity do so.
        this.context = context;
    }

    public void setList(List<GaoKaoHot> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gaokao_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener reads hot, which is effectively final, so each tap opens the item
        // that was bound at this position.
        GaoKaoHot hot = list.get(position);
        holder.name_tv.setText(hot.getName());
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hot.getUrl()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data
        // arrives.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item_layout;
        TextView name_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once for each holder, not on every bind.
            item_layout = itemView.findViewById(R.id.item_layout);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
