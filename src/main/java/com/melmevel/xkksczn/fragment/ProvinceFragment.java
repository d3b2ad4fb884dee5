/*
 * Province picker. It loads province names by request into a three-column grid. On confirm it
 * posts a ProvinceSelectedEvent with the chosen name and closes the host activity. initViews
 * registers on the event bus before sending the request, so the ProvinceListEvent reply reaches
 * provinceListEvent. onDestroy unregisters again.
 */
package com.melmevel.xkksczn.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.ProvinceAdapter;
import com.melmevel.xkksczn.event.ProvinceSelectedEvent;
import com.leon.base.base.BaseFragment;
import com.leon.base.event.gaokao.ProvinceListEvent;
import com.leon.base.model.gaokao.Province;
import com.leon.base.utils.HttpUtils;
import com.leon.base.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProvinceFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private ProvinceAdapter adapter;
    /**
     * Accumulates one Province per received name and is passed whole to the adapter.
     */
    private List<Province> list = new ArrayList<Province>();

    @Override
    protected int getViewId() {
        return R.layout.fragment_province;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, getFragmentView());
        //注册事件总线
        EventBus.getDefault().register(this);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recycler_view.setLayoutManager(manager);
        adapter = new ProvinceAdapter(getContext());
        recycler_view.setAdapter(adapter);

        // The result comes back asynchronously as a ProvinceListEvent, which is handled on the
        // main thread.
        HttpUtils.getInstance().provinceList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void provinceListEvent(ProvinceListEvent provinceListEvent) {
        // A failed result changes nothing, and the grid stays as it was.
        if (provinceListEvent.isSuccess()) {
            //数据回来了
            for (String pName : provinceListEvent.getList()) {
                list.add(new Province(pName));
            }
            adapter.setList(list);
        }
    }

    /**
     * Cancel closes the activity without posting any event.
     */
    @OnClick(R.id.cancel_btn)
    public void cancelClick() {
        //取消
        getActivity().finish();
    }

    @OnClick(R.id.confirm_btn)
    public void confirmClick() {
        String province_name = adapter.provinceNameSelected();
        // An empty or null name means no province is selected, so the activity stays open and the
        // user gets a prompt instead.
        if (!TextUtils.isEmpty(province_name)) {
            EventBus.getDefault().post(new ProvinceSelectedEvent(province_name));
            getActivity().finish();
        } else {
            //一条都没选
            //toast提示
            MyToast.show(getContext(), "请选择高考省份");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
