/*
 * Shows a ranked list of universities in a RecyclerView, each row holding a rank badge plus the
 * university name and city from one UniversityOrder. setList swaps in the whole list and triggers
 * a full rebind. getItemCount reports zero until a list is set. onBindViewHolder fills each row
 * through the views that the ViewHolder found once when onCreateViewHolder inflated it.
 */
package com.melmevel.xkksczn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevel.xkksczn.R;
import com.leon.base.model.gaokao.UniversityOrder;

import java.util.List;

public class UniversityOrderAdapter extends RecyclerView.Adapter<UniversityOrderAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, and null until setList is called.
     */
    private List<UniversityOrder> list;
    private Context context;

    public UniversityOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row, so later changes to the same list object
     * appear only after another notify call.
     */
    public void setList(List<UniversityOrder> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_university_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Ranks 1 to 3 get an image badge. Any other value, for example 7 or 0, hides the image
        // and prints the number, so 7 shows as "7". Each branch sets the visibility of both views
        // because a recycled holder may still show the previous row's badge.
        switch (list.get(position).getOrder()) {
            case 1:
                holder.order_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_order_1));
                holder.order_iv.setVisibility(View.VISIBLE);
                holder.order_tv.setVisibility(View.GONE);
                break;
            case 2:
                holder.order_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_order_2));
                holder.order_iv.setVisibility(View.VISIBLE);
                holder.order_tv.setVisibility(View.GONE);
                break;
            case 3:
                holder.order_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_order_3));
                holder.order_iv.setVisibility(View.VISIBLE);
                holder.order_tv.setVisibility(View.GONE);
                break;
            default:
                holder.order_iv.setVisibility(View.GONE);
                holder.order_tv.setVisibility(View.VISIBLE);
                holder.order_tv.setText(String.valueOf(list.get(position).getOrder()));
                break;
        }

        holder.university_tv.setText(list.get(position).getUniversity());
        holder.city_tv.setText(list.get(position).getCity());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setList has been called.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the four child views once per inflated row, so each bind skips the findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView order_iv;
        TextView order_tv;
        TextView university_tv;
        TextView city_tv;

        public ViewHolder(View view) {
            super(view);
            this.order_iv = view.findViewById(R.id.order_iv);
            this.university_tv = view.findViewById(R.id.university_tv);
            this.city_tv = view.findViewById(R.id.city_tv);
            this.order_tv = view.findViewById(R.id.order_tv);
        }
    }

}
