/*
 * Shows one of two ranked lists of university names, chosen by the fragment's "index" argument: 0
 * for the top by followers, 1 for the top by satisfaction. initViews reads the argument, registers
 * on the event bus, then requests the data. The TopUniversityEvent handler then picks the matching
 * list for the adapter.
 */
package com.melmevel.xkksczn.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.TopUniversityAdapter;
import com.leon.base.base.BaseFragment;
import com.leon.base.event.TopUniversityEvent;
import com.leon.base.utils.HttpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopUniversityFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private int index;

    private TopUniversityAdapter adapter;
    private List<String> list;

    @Override
    protected int getViewId() {
        return R.layout.fragment_university;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, getFragmentView());
        EventBus.getDefault().register(this);

        // Arguments must be set before this fragment is shown. A missing "index" key reads as 0.
        index = getArguments().getInt("index");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(manager);
        adapter = new TopUniversityAdapter(getContext());
        recycler_view.setAdapter(adapter);

        // Each instance sends its own request, and each registered instance receives every
        // TopUniversityEvent.
        HttpUtils.getInstance().topUniversityList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topUniversityEvent(TopUniversityEvent topUniversityEvent) {
        if (topUniversityEvent.isSuccess()) {
            // Any index other than 0 or 1 leaves list unchanged, which is null until a case has
            // matched, and that value still goes to the adapter.
            switch (index) {
                case 0:
                    list = topUniversityEvent.getData().getTopByFollowers();
                    break;
                case 1:
                    list = topUniversityEvent.getData().getTopBySatisfaction();
                    break;
            }
            adapter.setList(list);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
