/*
 * Three-part filter picker. It has three three-column grids, each backed by its own TypeAdapter,
 * and all three are filled from one TypeListEvent reply. Confirm posts a TypeSelectedEvent with
 * each grid's selection and closes the host activity. Cancel posts one with all fields null and
 * then closes. initViews registers on the event bus before sending the request so the reply
 * arrives, and onDestroy unregisters.
 */
package com.melmevel.xkksczn.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.TypeAdapter;
import com.melmevel.xkksczn.event.TypeSelectedEvent;
import com.leon.base.base.BaseFragment;
import com.leon.base.event.TypeListEvent;
import com.leon.base.model.gaokao.Type;
import com.leon.base.utils.HttpUtils;
import com.leon.base.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypeFragment extends BaseFragment {

    @BindView(R.id.ts_recycler_view)
    RecyclerView ts_recycler_view;

    @BindView(R.id.xz_recycler_view)
    RecyclerView xz_recycler_view;

    @BindView(R.id.lx_recycler_view)
    RecyclerView lx_recycler_view;

    /**
     * Each adapter keeps its own grid's selection, read back in confirmClick.
     */
    private TypeAdapter tsAdapter;
    private TypeAdapter xzAdapter;
    private TypeAdapter lxAdapter;

    /**
     * The ts, xz and lx lists feed their adapters from getCharacteristicsInstitutions,
     * getNatureEducations and getSchoolTypes respectively.
     */
    private List<Type> tsList = new ArrayList<>();
    private List<Type> xzList = new ArrayList<>();
    private List<Type> lxList = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, getFragmentView());
        EventBus.getDefault().register(this);

        //特色
        GridLayoutManager ts_manager = new GridLayoutManager(getContext(), 3);
        ts_recycler_view.setLayoutManager(ts_manager);
        tsAdapter = new TypeAdapter(getContext());
        ts_recycler_view.setAdapter(tsAdapter);

        //性质
        GridLayoutManager xz_manager = new GridLayoutManager(getContext(), 3);
        xz_recycler_view.setLayoutManager(xz_manager);
        xzAdapter = new TypeAdapter(getContext());
        xz_recycler_view.setAdapter(xzAdapter);

        //类型
        GridLayoutManager lx_manager = new GridLayoutManager(getContext(), 3);
        lx_recycler_view.setLayoutManager(lx_manager);
        lxAdapter = new TypeAdapter(getContext());
        lx_recycler_view.setAdapter(lxAdapter);

        //发送请求
        HttpUtils.getInstance().universityTypeList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void typeListEvent(TypeListEvent typeListEvent) {
        // On failure all three grids keep their current contents.
        if (typeListEvent.isSuccess()) {
            //数据回来了
            for (String s : typeListEvent.getTypeData().getCharacteristicsInstitutions()) {
                tsList.add(new Type(s));
            }
            tsAdapter.setList(tsList);

            for (String s : typeListEvent.getTypeData().getNatureEducations()) {
                xzList.add(new Type(s));
            }
            xzAdapter.setList(xzList);

            for (String s : typeListEvent.getTypeData().getSchoolTypes()) {
                lxList.add(new Type(s));
            }
            lxAdapter.setList(lxList);
        }
    }

    /**
     * Posts an all-null event before closing. A real choice always has at least one non-empty
     * field, so subscribers can tell a cancel apart from it.
     */
    @OnClick(R.id.cancel_btn)
    public void cancelClick() {
        //取消
        EventBus.getDefault().post(new TypeSelectedEvent(null, null, null));
        getActivity().finish();
    }

    @OnClick(R.id.confirm_btn)
    public void confirmClick() {

        // Each value is that grid's selected name. It may be null or empty when nothing is picked
        // in that grid.
        String te_se = tsAdapter.typeNameSelected();
        String xing_zhi = xzAdapter.typeNameSelected();
        String lei_xing = lxAdapter.typeNameSelected();

        // The event is posted only if at least one grid has a selection. For example, picking only
        // a lei_xing value posts that value with the other two as returned for no selection.
        if (TextUtils.isEmpty(te_se) && TextUtils.isEmpty(xing_zhi) && TextUtils.isEmpty(lei_xing)) {
            MyToast.show(getContext(), "至少选择一个条件");
        } else {
            //有选择
            EventBus.getDefault().post(new TypeSelectedEvent(te_se, xing_zhi, lei_xing));
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initViews. Without it, later events
        // would still be delivered to this destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
