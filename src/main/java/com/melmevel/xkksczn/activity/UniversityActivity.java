/*
 * Loads universities page by page through universitySearch and shows them in a RecyclerView, with
 * the answers coming back in universityListEvent. Every request sends the keyword and all four
 * filters, so a filter change together with page = 1 rebuilds the list, while a higher page
 * extends it. The page number and the loading flag are the state shared by the refresh listener,
 * the scroll listener and the event handler.
 */
package com.melmevel.xkksczn.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.UniversityAdapter;
import com.melmevel.xkksczn.event.ProvinceSelectedEvent;
import com.melmevel.xkksczn.event.TypeSelectedEvent;
import com.leon.base.base.BaseActivity;
import com.leon.base.event.gaokao.UniversityListEvent;
import com.leon.base.model.gaokao.University;
import com.leon.base.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * University list for the "search_content" extra (absent or empty = all), narrowed by the province
 * and type filters of AreaActivity. Pull to refresh reloads page 1; reaching the end loads the next.
 */
public class UniversityActivity extends BaseActivity {

    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.no_data_layout)
    FrameLayout no_data_layout;

    private UniversityAdapter adapter;
    /**
     * Holds every page loaded since the last page-1 reply. The same list object is passed to the
     * adapter each time.
     */
    private List<University> list = new ArrayList<>();
    private String search_content;
    private String province;
    private String te_se;
    private String xing_zhi;
    private String lei_xing;
    private int page = 1;
    /**
     * True from search until the next reply, so the scroll listener does not ask for another page
     * while one is still pending.
     */
    private boolean loading;

    @Override
    protected int getViewId() {
        return R.layout.activity_university;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        search_content = getIntent().getStringExtra("search_content");

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UniversityAdapter(this);
        recycler_view.setAdapter(adapter);
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts over at page 1 with the current keyword and filters, and the reply
                // clears the list before filling it.
                page = 1;
                search();
            }
        });
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Scrolling stopped at the bottom: ask for the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && !loading && list.size() > 0) {
                    // For example, after pages 1 and 2 have loaded, reaching the bottom asks for
                    // page 3. If page 3 comes back empty, page drops back to 2, and the next time
                    // the list settles at the bottom it asks for 3 again.
                    page++;
                    search();
                }
            }
        });
        search();
    }

    private void search() {
        loading = true;
        HttpUtils.getInstance().universitySearch(search_content, province, te_se, xing_zhi, lei_xing, null, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void universityListEvent(UniversityListEvent universityListEvent) {
        // Cleared on every reply, success or not, so a failed request does not stop further
        // paging.
        loading = false;
        swiperefresh.setRefreshing(false);
        // The list is cleared before anything is added, even on failure, so a failed refresh shows
        // the empty-state view and not stale rows.
        if (page == 1) list.clear();
        if (universityListEvent.isSuccess()) list.addAll(universityListEvent.getList());
        // A failed or empty next page leaves the page number on the last one loaded.
        if (page > 1 && (!universityListEvent.isSuccess() || universityListEvent.getList().isEmpty())) page--;
        adapter.setList(list);
        // The empty-state view appears only when nothing at all is loaded, not when a later page
        // is empty.
        no_data_layout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void provinceSelectedEvent(ProvinceSelectedEvent provinceSelectedEvent) {
        // A new province replaces the old one, while the type filters and the keyword stay as they
        // were.
        province = provinceSelectedEvent.getProvince();
        area_tv.setText(province);
        page = 1;
        search();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void typeSelectedEvent(TypeSelectedEvent typeSelectedEvent) {
        // Cancel posts three nulls: the list stays as it is.
        if (typeSelectedEvent.getTe_se() == null && typeSelectedEvent.getXing_zhi() == null
                && typeSelectedEvent.getLei_xing() == null) return;
        // All three type filters are replaced together, so a null in one of them goes into the
        // next search as null while the others take their new values.
        te_se = typeSelectedEvent.getTe_se();
        xing_zhi = typeSelectedEvent.getXing_zhi();
        lei_xing = typeSelectedEvent.getLei_xing();
        page = 1;
        search();
    }

    @OnClick(R.id.area_layout)
    public void areaClick() {
        Intent intent = new Intent(this, AreaActivity.class);
        // Both filter buttons open the same AreaActivity, and only the type extra decides which
        // picker appears. The choice returns as an event, not as an activity result.
        intent.putExtra("type", AreaActivity.TYPE_PROVINCE);
        startActivity(intent);
    }

    @OnClick(R.id.type_layout)
    public void typeClick() {
        Intent intent = new Intent(this, AreaActivity.class);
        intent.putExtra("type", AreaActivity.TYPE_TYPE);
        startActivity(intent);
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
