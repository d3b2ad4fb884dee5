/*
 * Shows a vertical list of score results. initViews binds the views, registers for EventBus,
 * installs a QueryScoreAdapter and then starts a score request through HttpUtils. The reply
 * arrives later as a QueryScoreListEvent on the main thread, and a successful reply hands its list
 * to the adapter. Registration happens before the request so that the reply is not missed, and
 * onDestroy unregisters.
 */
package com.melmevel.xkksczn.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.QueryScoreAdapter;
import com.leon.base.base.BaseFragment;
import com.leon.base.event.QueryScoreListEvent;
import com.leon.base.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZXTDFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private QueryScoreAdapter adapter;


    @Override
    protected int getViewId() {
        return R.layout.framgent_zxtd;
    }

    @Override
    protected void initViews() {
        // The binding must come first, because recycler_view is used a few lines below.
        ButterKnife.bind(this, getFragmentView());
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        adapter = new QueryScoreAdapter(getContext());
        recycler_view.setAdapter(adapter);
        // This only starts the request; the result comes back through queryScoreListEvent.
        HttpUtils.getInstance().queryScore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryScoreListEvent(QueryScoreListEvent e) {
        // A failed event is ignored, so the adapter keeps whatever list it already shows.
        if (e.isSuccess()) {
            adapter.setList(e.getList());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep the destroyed fragment registered and would still
        // deliver events to it.
        EventBus.getDefault().unregister(this);
    }
}
