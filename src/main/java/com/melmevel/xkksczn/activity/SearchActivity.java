/*
 * Search screen with a text field, a horizontal row of past searches and a pager of two lists.
 * Three paths start a search: the keyboard's search action, tapping a history item, and a
 * TopUniversityEvent posted on EventBus. Each path stores the term through DBUtils and opens
 * UniversityActivity with the term as the "search_content" extra. onResume reloads history from
 * DBUtils, and the delete icon clears it after the user confirms in a YesNoDialog. Two
 * gradient/gray title pairs are swapped in statusChange to mark the selected page.
 */
package com.melmevel.xkksczn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.SearchHistoryAdapter;
import com.melmevel.xkksczn.event.TopUniversityEvent;
import com.melmevel.xkksczn.fragment.TopUniversityFragment;
import com.melmevel.xkksczn.listener.OnSearchHistoryListener;
import com.leon.base.adapter.ViewPagerAdapter;
import com.leon.base.base.BaseActivity;
import com.leon.base.dialog.YesNoDialog;
import com.leon.base.listener.OnYesNoListener;
import com.leon.base.model.gaokao.SearchHistory;
import com.leon.base.utils.DBUtils;
import com.william.gradient.GradientTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity implements OnSearchHistoryListener {

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.history_rv)
    RecyclerView history_rv;
    @BindView(R.id.rm_tv)
    GradientTextView rm_tv;
    @BindView(R.id.hp_tv)
    GradientTextView hp_tv;
    @BindView(R.id.rm_gray_tv)
    TextView rm_gray_tv;
    @BindView(R.id.hp_gray_tv)
    TextView hp_gray_tv;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Cached history from DBUtils; null until the first onResume, which deleteClick checks before
     * showing the dialog.
     */
    private List<SearchHistory> list;
    private YesNoDialog yesNoDialog;
    private SearchHistoryAdapter searchHistoryAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter adapter;

    @Override
    protected int getViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initDialogs() {
        // On confirm, history is cleared in the database and then re-read, so the row shows
        // whatever the database returns rather than an assumed empty list.
        yesNoDialog = new YesNoDialog(this, new OnYesNoListener() {
            @Override
            public void onConfirm(int index) {
                DBUtils.getInstance().clearSearchHistory();
                list = DBUtils.getInstance().searchHistoryList();
                searchHistoryAdapter.setList(list);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Returning true consumes the search action; other actions return false and keep
                // their default handling.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        history_rv.setLayoutManager(linearLayoutManager);
        searchHistoryAdapter=new SearchHistoryAdapter();
        history_rv.setAdapter(searchHistoryAdapter);
        // The adapter reports taps back to onSearchHistory on this activity.
        searchHistoryAdapter.setOnSearchHistoryListener(this);
        // Both pages use the same fragment class and differ only by the "index" argument: 0 for
        // the first page and 1 for the second. These match the pager positions chosen by
        // reMenClick and haoPingClick.
        TopUniversityFragment reMenFragment=new TopUniversityFragment();
        Bundle reMenBundle=new Bundle();
        reMenBundle.putInt("index",0);
        reMenFragment.setArguments(reMenBundle);
        TopUniversityFragment haoPingFragment=new TopUniversityFragment();
        Bundle haoPingBundle=new Bundle();
        haoPingBundle.putInt("index",1);
        haoPingFragment.setArguments(haoPingBundle);
        fragmentList.add(reMenFragment);
        fragmentList.add(haoPingFragment);
        adapter=new ViewPagerAdapter(getSupportFragmentManager(),fragmentList);
        view_pager.setAdapter(adapter);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                statusChange(index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onSearchHistory(SearchHistory searchHistory) {
        // Puts the chosen term back in the field and records it again before opening results.
        search_et.setText(searchHistory.getContent());
        DBUtils.getInstance().addSearchHistory(searchHistory.getContent());
        Intent intent=new Intent(this,UniversityActivity.class);
        intent.putExtra("search_content",searchHistory.getContent());
        startActivity(intent);
    }

    private void search() {
        // Surrounding spaces are trimmed, so "  abc " searches for "abc", and a field of only
        // spaces counts as empty.
        String searchContent=search_et.getText().toString().trim();
        if(!TextUtils.isEmpty(searchContent)){
            DBUtils.getInstance().addSearchHistory(searchContent);
            Intent intent=new Intent(this,UniversityActivity.class);
            intent.putExtra("search_content",searchContent);
            startActivity(intent);
        }
        // The keyboard is hidden even when nothing was searched.
        hideKeyboard();
    }

    /**
     * Runs on the main thread because it writes to the EditText. The event's name goes through the
     * same record-and-open steps as a typed search, with no emptiness check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topUniversityEvent(TopUniversityEvent topUniversityEvent){
        search_et.setText(topUniversityEvent.getName());
        DBUtils.getInstance().addSearchHistory(topUniversityEvent.getName());
        Intent intent=new Intent(this,UniversityActivity.class);
        intent.putExtra("search_content",topUniversityEvent.getName());
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the row shows searches recorded just before
        // UniversityActivity was opened.
        list=DBUtils.getInstance().searchHistoryList();
        searchHistoryAdapter.setList(list);
    }

    @OnClick(R.id.delete_iv)
    public void deleteClick() {
        // With no history, the dialog is not shown.
        if (list != null && list.size() > 0) {
            yesNoDialog.show();
            yesNoDialog.setTitle("确定删除所有搜索记录？");
        }
    }

    @OnClick(R.id.rm_layout)
    public void reMenClick(){
        view_pager.setCurrentItem(0);
    }

    @OnClick(R.id.hp_layout)
    public void haoPingClick(){
        view_pager.setCurrentItem(1);
    }

    @OnClick(R.id.back_iv)
    public void backClick(){
        finish();
    }

    /**
     * For page 0 the first title shows in gradient and the second in gray, and page 1 reverses
     * this; any other index changes nothing.
     */
    private void statusChange(int index){
        switch (index){
            case 0:
                rm_tv.setVisibility(View.VISIBLE);
                rm_gray_tv.setVisibility(View.GONE);
                hp_tv.setVisibility(View.GONE);
                hp_gray_tv.setVisibility(View.VISIBLE);
                break;
            case 1:
                hp_tv.setVisibility(View.VISIBLE);
                hp_gray_tv.setVisibility(View.GONE);
                rm_tv.setVisibility(View.GONE);
                rm_gray_tv.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so events stop reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
