/*
 * Shows types as equal-size chips with single selection. The constructor sizes a chip once from
 * the screen width; each bind applies that size and styles the chip by its selected flag. A tap
 * moves the selection to that chip and redraws, and typeNameSelected reads it back.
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
import com.leon.base.model.gaokao.Type;
import com.leon.base.utils.ScreenUtils;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {

    private Context context;
    private List<Type> list;
    private LinearLayout.LayoutParams params;

    public TypeAdapter(Context context) {
        this.context = context;
        int width = ScreenUtils.getInstance().getScreenWidth(context);
        int padding = Math.round(context.getResources().getDimension(R.dimen.dp_20));
        int horizontalSpacing = Math.round(context.getResources().getDimension(R.dimen.dp_12));
        // Three chips and two gaps fill the width minus both paddings: e.g. width 720, padding 40
        // and gap 24 give round(592 / 3f) = 197.
        width = Math.round((width - (padding * 2) - (horizontalSpacing * 2)) / 3f);
        // Keeps a 6:13 height ratio: 197 * 6 / 13 = 90.9, rounded to 91.
        int height = Math.round(width * (6 / 13f));
        params = new LinearLayout.LayoutParams(width, height);
    }

    public void setList(List<Type> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent at inflation; the chip's size comes from the params set in onBindViewHolder.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.type_tv.setLayoutParams(params);

        holder.type_tv.setText(list.get(position).getName());
        // Selected and unselected chips differ in both background and text color.
        holder.type_tv.setBackground(context.getResources().getDrawable(list.get(position).isSelected() ? R.drawable.shape_corner_14_stroke_2455f4 : R.drawable.shape_corner_14_solid_f6f6f6));
        holder.type_tv.setTextColor(context.getResources().getColor(list.get(position).isSelected() ? R.color.color_2455f4 : R.color.color_161616));

        holder.type_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all flags before setting the tapped one, so exactly one type is selected
                // after a tap.
                for (Type item : list) {
                    item.setSelected(false);
                }
                list.get(position).setSelected(true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the name of the last selected type in list order, or null when none is selected.
     */
    public String typeNameSelected() {
        String name = null;
        for (Type type : list) {
            if (type.isSelected())
                name = type.getName();
        }
        return name;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView type_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            type_tv = itemView.findViewById(R.id.type_tv);
        }
    }
}
