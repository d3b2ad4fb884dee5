/*
 * Shows past search entries as text rows and reports a tapped entry to an optional
 * OnSearchHistoryListener. setList swaps the list and redraws. The listener can be set at any time
 * because it is read when the tap happens.
 */
package com.melmevel.xkksczn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.listener.OnSearchHistoryListener;
import com.leon.base.model.gaokao.SearchHistory;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    /**
     * Null until setList; getItemCount reports zero rows then.
     */
    private List<SearchHistory> list;

    public void setList(List<SearchHistory> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.content_tv.setText(list.get(position).getContent());

        holder.content_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the tap do nothing; the whole SearchHistory item, not just
                // its text, is passed on.
                if (onSearchHistoryListener != null) onSearchHistoryListener.onSearchHistory(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView content_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content_tv = itemView.findViewById(R.id.content_tv);
        }
    }

    /**
     * Set through setOnSearchHistoryListener and checked for null on each tap.
     */
    private OnSearchHistoryListener onSearchHistoryListener;

    public void setOnSearchHistoryListener(OnSearchHistoryListener onSearchHistoryListener) {
        this.onSearchHistoryListener = onSearchHistoryListener;
    }
}
