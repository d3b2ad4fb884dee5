/*
 * Lists universities with an emblem, a name, a one-line summary and a horizontal strip of feature
 * labels, and opens UniversityInfoActivity for a tapped row. Each row holder owns a nested
 * RecyclerView with its own UniversityLabelAdapter, created on the first bind and reused after
 * recycling. The tapped University goes to the next screen as a JSON string under the "university"
 * extra.
 */
package com.melmevel.xkksczn.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.activity.UniversityInfoActivity;
import com.leon.base.model.gaokao.University;
import com.leon.base.utils.GsonUtil;

import java.util.List;

public class UniversityAdapter extends RecyclerView.Adapter<UniversityAdapter.ViewHolder> {

    private Context context;
    private List<University> list;

    public UniversityAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<University> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UniversityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UniversityAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_university, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UniversityAdapter.ViewHolder holder, int position) {
        // Glide loads the emblem address into the row's image, with the request tied to the
        // adapter's context.
        Glide.with(context).load(list.get(position).getSchoolEmblem()).into(holder.emblem_iv);

        holder.name_tv.setText(list.get(position).getSchoolName());
        // Joins province, city, education nature and type with single spaces; a null field becomes
        // the text "null" through string concatenation.
        holder.remark_tv.setText(list.get(position).getProvinceWhereItIsLocated() + " "
                + list.get(position).getCity() + " "
                + list.get(position).getNatureEducation() + " "
                + list.get(position).getType());

        // Created only on a holder's first bind, so scrolling does not rebuild the nested list's
        // layout manager.
        if (holder.layoutManager == null) {
            holder.layoutManager = new LinearLayoutManager(context);
            holder.layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.label_rv.setLayoutManager(holder.layoutManager);
        }

        // The label adapter is attached once per holder and afterwards only given new data.
        if (holder.adapter == null) {
            holder.adapter = new UniversityLabelAdapter();
            holder.label_rv.setAdapter(holder.adapter);
        }

        // Labels are reset on every bind so a recycled row never keeps another university's labels
        if (!TextUtils.isEmpty(list.get(position).getCharacteristicsInstitution())) {
            // Splits on commas, e.g. "A,B" gives two labels; String.split drops trailing empty
            // parts, so "A," gives one.
            holder.adapter.setList(list.get(position).getCharacteristicsInstitution().split(","));
        } else {
            holder.adapter.setList(null);
        }

        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UniversityInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The whole University is serialized with GsonUtil, so the receiving screen gets a
                // string rather than the object.
                intent.putExtra("university", GsonUtil.objectToString(list.get(position)));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item_layout;
        ImageView emblem_iv;
        TextView name_tv;
        TextView remark_tv;
        RecyclerView label_rv;

        /**
         * Both stay null until the first bind sets them up.
         */
        UniversityLabelAdapter adapter;
        LinearLayoutManager layoutManager;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_layout = itemView.findViewById(R.id.item_layout);
            emblem_iv = itemView.findViewById(R.id.emblem_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            remark_tv = itemView.findViewById(R.id.remark_tv);
            label_rv = itemView.findViewById(R.id.label_rv);
        }
    }
}
