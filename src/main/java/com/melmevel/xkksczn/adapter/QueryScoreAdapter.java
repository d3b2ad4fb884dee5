/*
 * Lists score-query entries, each showing a province, a mechanism and a link, and opens the link
 * through an ACTION_VIEW intent when the row is tapped. setList swaps the list and redraws every
 * row. The stored context is used only to start the viewing activity.
 */
package com.melmevel.xkksczn.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevel.xkksczn.R;
import com.leon.base.model.gaokao.QueryScore;

import java.util.List;

public class QueryScoreAdapter extends RecyclerView.Adapter<QueryScoreAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until setList; getItemCount reports zero rows then.
     */
    private List<QueryScore> list;

    public QueryScoreAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<QueryScore> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QueryScoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QueryScoreAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_query_score, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QueryScoreAdapter.ViewHolder holder, int position) {
        holder.province_tv.setText(list.get(position).getProvince());
        holder.department_tv.setText(list.get(position).getMechanism());
        // The link is shown as plain text, and the same value is what a tap opens.
        holder.url_tv.setText(list.get(position).getLink());

        // Rebound on each bind, so a recycled row opens the link of the entry it now shows.
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkInBrowser(list.get(position).getLink());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * item_layout carries the tap listener for the whole row.
         */
        LinearLayout item_layout;
        TextView province_tv;
        TextView department_tv;
        TextView url_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_layout = itemView.findViewById(R.id.item_layout);
            province_tv = itemView.findViewById(R.id.province_tv);
            department_tv = itemView.findViewById(R.id.department_tv);
            url_tv = itemView.findViewById(R.id.url_tv);
        }
    }

    /**
     * Uri.parse does not validate the text, and NEW_TASK allows a non-Activity context. If no
     * installed app handles the URI, the ActivityNotFoundException is logged and nothing opens.
     */
    private void openLinkInBrowser(String link){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("query_score", e.toString());
        }
    }
}
