/*
 * Lists UniversityOrder records read from a bundled asset. initViews takes an "index" argument and
 * sets up a vertical RecyclerView with a UniversityOrderAdapter. It then loads the asset named
 * from that index, parses it into UniversityOrder objects and hands the list to the adapter. The
 * load runs synchronously before setList, so the adapter gets either the parsed list or, on a read
 * failure, the empty list the field started with.
 */
package com.melmevel.xkksczn.fragment;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.UniversityOrderAdapter;
import com.leon.base.base.BaseFragment;
import com.leon.base.model.gaokao.UniversityOrder;
import com.leon.base.utils.GsonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class UniversityOrderFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Selects which asset is read: index 2 opens json_2.json, and a missing argument gives 0 from
     * getInt and so json_0.json.
     */
    private int index;
    private List<UniversityOrder> list = new ArrayList<>();
    private UniversityOrderAdapter adapter;

    @Override
    protected void initViews() {
        ButterKnife.bind(this, getFragmentView());
        index = getArguments().getInt("index");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(manager);

        adapter = new UniversityOrderAdapter(getContext());
        recycler_view.setAdapter(adapter);

        // Must run before setList: getUniversityOrder replaces the list field with a new object,
        // so calling setList earlier would hand the adapter the old empty list.
        getUniversityOrder();

        adapter.setList(list);
    }

    private void getUniversityOrder() {
        //1.得到AssetManager
        AssetManager asset = getContext().getAssets();
        // If the asset is missing or cannot be read, the error is only printed and list stays the
        // empty list it was given at construction.
        // Both streams are closed when the try ends, read or not.
        try (
            //2.根据路径获取文件的输入流
            InputStream is = asset.open("json_" + index + ".json");
            //3.利用流读取asset目录下的文件
            BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            //4逐行读取
            StringBuilder builder = new StringBuilder();
            String line = "";
            // Lines are joined without separators, which keeps valid JSON intact because line
            // breaks can only be whitespace between tokens.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            String json = builder.toString();
            Log.d("university_order", json);
            list = GsonUtil.stringToListObject(json, UniversityOrder.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_university_order;
    }
}
