/*
 * Shows provinces as equal-size chips with single selection: a tap clears every flag, sets the
 * tapped one and redraws, and provinceNameSelected reads the choice back. Chip size is worked out
 * once in the constructor from the screen width and reused on every bind.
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
import com.leon.base.model.gaokao.Province;
import com.leon.base.utils.ScreenUtils;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {

    private Context context;
    private List<Province> list;
    /**
     * One LayoutParams object, built once, is set on every chip.
     */
    private LinearLayout.LayoutParams params;

    public ProvinceAdapter(Context context) {
        this.context = context;
        int width = ScreenUtils.getInstance().getScreenWidth(context);
        int padding = Math.round(context.getResources().getDimension(R.dimen.dp_20));
        int horizontalSpacing = Math.round(context.getResources().getDimension(R.dimen.dp_12));
        // Splits what is left after two side paddings and two gaps into three columns; e.g. width
        // 1080, padding 60 and gap 36 give round(888 / 3f) = 296.
        width = Math.round((width - (padding * 2) - (horizontalSpacing * 2)) / 3f);
        // Height keeps a 6:13 ratio to width: 296 gives round(136.6) = 137.
        int height = Math.round(width * (6 / 13f));
        params = new LinearLayout.LayoutParams(width, height);
    }

    public void setList(List<Province> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProvinceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent; the chip's size is applied in onBindViewHolder instead.
        return new ProvinceAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProvinceAdapter.ViewHolder holder, int position) {
        holder.province_tv.setLayoutParams(params);

        holder.province_tv.setText(list.get(position).getName());
        // Background and text color both follow the item's selected flag, so after a refresh the
        // look matches the model.
        holder.province_tv.setBackground(context.getResources().getDrawable(list.get(position).isSelected() ? R.drawable.shape_corner_14_stroke_2455f4 : R.drawable.shape_corner_14_solid_f6f6f6));
        holder.province_tv.setTextColor(context.getResources().getColor(list.get(position).isSelected() ? R.color.color_2455f4 : R.color.color_161616));

        holder.province_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every item first leaves exactly one selected after a tap; the full
                // refresh redraws both the old and the new chip.
                for (Province item : list) {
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
     * Scans the whole list and returns the name of the last item flagged selected, or null if none
     * is.
     */
    public String provinceNameSelected() {
        String name = null;
        for (Province province : list) {
            if (province.isSelected())
                name = province.getName();
        }
        return name;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView province_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            province_tv = itemView.findViewById(R.id.province_tv);
        }
    }
}
