/*
 * Lets the user browse majors by degree level: a left list of subject categories and a right
 * expandable list of majors for the selected one. Requests go out through HttpUtils and results
 * come back as EventBus events on the main thread. A keyword search swaps in a second mode:
 * searchList holds the results, the left list shows their group names, and left taps read
 * searchList locally instead of asking the server. Changing the degree or sending an empty search
 * sets searchList to null and reloads the categories.
 */
package com.melmevel.xkksczn.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.MajorLeftAdapter;
import com.melmevel.xkksczn.adapter.MajorRightAdapter;
import com.melmevel.xkksczn.listener.OnDegreeWindowListener;
import com.melmevel.xkksczn.listener.OnMajorLeftAdapterListener;
import com.melmevel.xkksczn.model.SubjectCategory;
import com.melmevel.xkksczn.popupwindow.DegreeWindow;
import com.leon.base.base.BaseActivity;
import com.leon.base.event.MajorListEvent;
import com.leon.base.event.MajorSearchListEvent;
import com.leon.base.event.SubjectCategoryListEvent;
import com.leon.base.model.gaokao.MajorData;
import com.leon.base.model.gaokao.MajorSearchData;
import com.leon.base.utils.HttpUtils;
import com.leon.base.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MajorActivity extends BaseActivity implements OnMajorLeftAdapterListener {

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.left_rv)
    RecyclerView left_rv;
    @BindView(R.id.right_lv)
    ExpandableListView right_lv;
    @BindView(R.id.degree_layout)
    LinearLayout degree_layout;
    @BindView(R.id.degree_tv)
    TextView degree_tv;

    private List<SubjectCategory> leftList = new ArrayList<>();
    private MajorLeftAdapter leftAdapter;
    /**
     * Latest majors for the selected category.
     */
    private List<MajorData> rightList;
    private MajorRightAdapter rightAdapter;
    private DegreeWindow degreeWindow;
    private String search_content = "";
    /**
     * Degree filter sent with every category, major and search request; replaced by the degree
     * chosen in the popup.
     */
    private String xue_li = "全部";

    /**
     * Non-null and non-empty means search mode; its order matches the left list built in
     * majorSearchListEvent.
     */
    private List<MajorSearchData> searchList;

    @Override
    protected int getViewId() {
        return R.layout.activity_major;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true for the search key consumes it; other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {   // 修改回车键功能
                    search_content = search_et.getText().toString().trim();
                    if (!TextUtils.isEmpty(search_content)) {
                        HttpUtils.getInstance().majorSearch(search_content, xue_li);
                        hideKeyboard();
                    } else {
                        // An empty query leaves search mode and reloads the unfiltered categories.
                        searchList = null;
                        HttpUtils.getInstance().subjectCategoryList(xue_li);
                    }
                    return true;
                }
                return false;
            }
        });
        degreeWindow = new DegreeWindow(this, new OnDegreeWindowListener() {
            @Override
            public void onDegreeSelected(String degree) {
                degree_tv.setText(degree);
                xue_li = degree;
                // A new degree ends search mode because the results were fetched for the old
                // degree.
                searchList = null;
                HttpUtils.getInstance().subjectCategoryList(xue_li);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        left_rv.setLayoutManager(manager);
        leftAdapter = new MajorLeftAdapter(this, this);
        left_rv.setAdapter(leftAdapter);
        rightAdapter = new MajorRightAdapter(this);
        right_lv.setAdapter(rightAdapter);
        right_lv.setGroupIndicator(null);
        right_lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        // First load, with the default degree filter.
        HttpUtils.getInstance().subjectCategoryList(xue_li);
    }

    @OnClick(R.id.degree_layout)
    public void degreeClick() {
        degreeWindow.showAsDropDown(degree_layout, 0, 10);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subjectCategoryListEvent(SubjectCategoryListEvent subjectCategoryListEvent) {
        if (subjectCategoryListEvent.isSuccess()) {
            // leftList is cleared only on success, so a failed response keeps the current
            // categories.
            leftList.clear();
            if (subjectCategoryListEvent.getList() != null && subjectCategoryListEvent.getList().size() > 0) {
                for (String major : subjectCategoryListEvent.getList()) {
                    leftList.add(new SubjectCategory(false, major));
                }
                // Selects the first category and loads its majors at once, so the right pane is
                // not left empty.
                leftList.get(0).setSelected(true);
                leftAdapter.setList(leftList);
                HttpUtils.getInstance().majorList(leftList.get(0).getMajor(), xue_li);
            }
        }
    }

    @Override
    public void onMajorLeftClick(int position, String name) {
        if (searchList != null && searchList.size() > 0) {
            // position indexes searchList directly, which holds because the left list was built
            // from searchList in the same order.
            rightAdapter.setList(searchList.get(position).getData());
        } else {
            searchList = null;
            HttpUtils.getInstance().majorList(name, xue_li);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void majorListEvent(MajorListEvent majorListEvent) {
        if (majorListEvent.isSuccess()) {
            rightList = majorListEvent.getList();
            rightAdapter.setList(rightList);
            // Expands the first group so its majors are visible without a tap.
            right_lv.expandGroup(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void majorSearchListEvent(MajorSearchListEvent majorSearchListEvent) {
        if (majorSearchListEvent.isSuccess() && majorSearchListEvent.getList() != null && !majorSearchListEvent.getList().isEmpty()) {
            searchList = majorSearchListEvent.getList();
            // A fresh list is shown so leftList keeps the category data for when search mode ends.
            List<SubjectCategory> list = new ArrayList<>();
            for (MajorSearchData majorSearch : searchList) {
                list.add(new SubjectCategory(majorSearch.getName()));
            }
            list.get(0).setSelected(true);
            leftAdapter.setList(list);
            rightAdapter.setList(searchList.get(0).getData());
        } else {
            // On failure or no match the previous lists stay on screen.
            MyToast.show(this, "未搜索到相关内容");
        }
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews, so the finished activity stops receiving list
        // events.
        EventBus.getDefault().unregister(this);
    }
}
