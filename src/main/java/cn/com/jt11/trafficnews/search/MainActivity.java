/*
 * Search screen. A query that is typed and submitted, or picked from history or hot searches, goes
 * through performSearch, which shows result tabs and records the query in the greenDAO history
 * table. History is loaded once, newest first, into historyList, which is handed to the history
 * adapter; deletes update the list, the table and the adapter together. Hot keywords come in
 * through onSuccess into hotSearchData. A network check gates keyboard searches and retries, and a
 * failed check shows the no-network layout.
 */
package cn.com.jt11.trafficnews.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.jt11.trafficnews.common.base.BaseApplication;
import cn.com.jt11.trafficnews.common.entity.SearchHistory;
import cn.com.jt11.trafficnews.common.greendao.gen.SearchHistoryDao;
import cn.com.jt11.trafficnews.common.utils.NetworkUtils;
import cn.com.jt11.trafficnews.common.utils.TabLayoutUtils;
import cn.com.jt11.trafficnews.common.utils.ToastUtils;
import cn.com.jt11.trafficnews.common.view.SlidingActivity;
import cn.com.jt11.trafficnews.search.adapter.HotSearchAdapter;
import cn.com.jt11.trafficnews.search.adapter.SearchHistoryAdapter;
import cn.com.jt11.trafficnews.search.adapter.SearchPagerAdapter;
import cn.com.jt11.trafficnews.search.data.bean.hotsearch.HotSearchBean;
import cn.com.jt11.trafficnews.search.data.listener.hotsearch.HotSearchListener;
import cn.com.jt11.trafficnews.search.data.model.hotsearch.HotSearchModel;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends SlidingActivity implements View.OnClickListener, HotSearchAdapter.HotSearchItemListener, SearchHistoryAdapter.SearchHistoryListener, HotSearchListener {

    private EditText searchEdit;
    private ImageView deleteImage;
    private RecyclerView historyRecycler;
    private RecyclerView hotSearchRecycler;
    private AutoRelativeLayout defaultLayout;
    private AutoLinearLayout resultLayout;
    private TextView searchText;
    private TextView historyTitle;
    private AutoRelativeLayout networkNullLayout;
    private TextView retryButton;
    private TabLayout resultTabLayout;
    private ViewPager resultViewPager;

    private HotSearchAdapter hotSearchAdapter;
    private SearchHistoryAdapter historyAdapter; //History适配器
    private List<SearchHistory> historyList; //History数据集合
    /**
     * DAO for the local search history. It is set in initHistory, which onCreate calls before any
     * search can run.
     */
    private SearchHistoryDao searchHistoryDao;
    private List<HotSearchBean.DataBean> hotSearchData; //HotSearch数据集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initViews must run first, because initHistory and initHotSearch use the views it looks
        // up.
        initViews();
        initHistory();
        initHotSearch();
        showKeyboard(this,searchEdit);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //监听搜索Key，若为空，提示输入内容
                if(v.getText().toString().length() == 0 || v.getText().toString().trim().length() == 0){
                    // Empty or whitespace-only input only shows a toast; no search starts and the
                    // key is left unhandled.
                    ToastUtils.showToast("请输入搜索内容");
                }else{
                    hideKeyboard(v,searchEdit);
                    if(NetworkUtils.isNetworkAvailable()){
                        // Any other IME action with text present returns false after hiding the
                        // keyboard, which leaves the framework's default handling in place.
                        if(actionId == EditorInfo.IME_ACTION_SEARCH){
                            performSearch(v.getText().toString());
                            return true;
                        }
                    }else{
                        // When offline, the query is not run; the retry button later reads the
                        // field again and searches.
                        networkNullLayout.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Views and searchHistoryDao must already be set up. Each call builds a new pager adapter, so
     * the tabs and fragments are recreated for the new term t.
     */
    private void performSearch(String t){
        networkNullLayout.setVisibility(View.GONE);
        //搜索结果fragments填充
        resultViewPager.setAdapter(new SearchPagerAdapter(getSupportFragmentManager(),t));
        resultTabLayout.setupWithViewPager(resultViewPager);
        //显示搜索结果布局
        defaultLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        //根据Intent中的tabSelect设置tab选中页
        resultTabLayout.getTabAt(getIntent().getIntExtra("tabSelect",0)).select();
        List<SearchHistory> lists =searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.text.eq(t)).list();
        // Moves a repeated term to the top. The first row with the same text is deleted and a new
        // row with the current time is inserted, so a time-descending query lists it first.
        if(lists.size() == 0 ){ //没有相同的历史记录
            //根据搜索关键字，生成time当前时间，id默认递增的bean
            SearchHistory h = new SearchHistory(null,t,System.currentTimeMillis());
            //插入搜索关键字
            searchHistoryDao.insert(h);
        }else{
            searchHistoryDao.delete(lists.get(0));
            SearchHistory h = new SearchHistory(null,t,System.currentTimeMillis());
            //插入搜索关键字
            searchHistoryDao.insert(h);
        }
        // Posting delays the indicator change until the current UI work is done, when the tabs
        // added by setupWithViewPager are in the layout.
        resultTabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(resultTabLayout,40,40);
            }
        });
    }

    private void initHotSearch(){
        HotSearchModel model = new HotSearchModel(this);
        // Results come back through this activity's HotSearchListener callbacks; onSuccess appends
        // to hotSearchData and notifies hotSearchAdapter, both created below.
        model.requestHotSearch("https://api.news.example/api/v1/cms/hotSearch/list", new HashMap<>());

        //初始化热门搜索Recycler
        GridLayoutManager manager = new GridLayoutManager(this,2);
        //设置为一个二维的表格布局
        hotSearchRecycler.setLayoutManager(manager);
        //根据搜索数据生成关键字列表集合
        hotSearchData = new ArrayList<>();
        //设置热门搜索适配器实例
        hotSearchAdapter = new HotSearchAdapter(this,hotSearchData);
        hotSearchAdapter.setListener(this);
        hotSearchRecycler.setAdapter(hotSearchAdapter);
    }

    private void initHistory() {
        //初始化History Recycler
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchHistoryDao = BaseApplication.getInstance().getDaoSession().getSearchHistoryDao();
        //根据time时间倒序排序
        historyList = searchHistoryDao.queryBuilder().orderDesc(SearchHistoryDao.Properties.time).list();
        // With no stored history, the title, clear icon and list are hidden and historyAdapter
        // stays null.
        if(historyList.size() == 0){
            historyTitle.setVisibility(View.GONE);
            deleteImage.setVisibility(View.GONE);
            historyRecycler.setVisibility(View.GONE);
        }else{
            //设置Recycler适配器
            historyAdapter = new SearchHistoryAdapter(this,historyList);
            historyAdapter.setListener(this);
            historyRecycler.setAdapter(historyAdapter);
        }
    }

    private void initViews() {
        //网络无
        networkNullLayout = findViewById(R.id.network_null);
        retryButton = findViewById(R.id.network_retry);
        retryButton.setOnClickListener(this);
        //历史搜索标题
        historyTitle = findViewById(R.id.seach_text_history);
        //搜索输入框
        searchEdit = findViewById(R.id.seach_edit);
        //搜索结果展示
        resultTabLayout = findViewById(R.id.seach_result_tablayout);
        resultViewPager = findViewById(R.id.seach_result_viewpager);
        defaultLayout = findViewById(R.id.seach_default_layout);
        resultLayout = findViewById(R.id.seach_result_layout);
        //历史搜索列表recycler
        historyRecycler = findViewById(R.id.seach_history_recycle);
        //热门搜索列表recycler
        hotSearchRecycler = findViewById(R.id.seach_hotseach_recycle);
        //搜索栏 取消按钮
        searchText = findViewById(R.id.seach_text);
        //清除历史搜索
        deleteImage = findViewById(R.id.seach_delete);
        deleteImage.setOnClickListener(this);
        searchText.setOnClickListener(this);
        //设置间隔调整
        setTabIndicatorPadding(this, resultTabLayout, 20,20);
    }

    public void showKeyboard( Activity activity, EditText edit)
    {
        //设置可以获得焦点
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        //请求获得焦点
        edit.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so this opens the keyboard only when it is
        // hidden at the time of the call.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Hides the keyboard if it is shown; a hidden keyboard stays hidden.
     */
    private void hideKeyboard(View v,EditText edit){
        // Clearing focus first keeps the field from holding focus after the keyboard closes; v
        // only supplies the window token.
        edit.clearFocus();
        InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Reads TabLayout's private mTabStrip field by reflection and gives every current tab equal
     * width (width 0, weight 1) plus padding and margins converted from dp to pixels.
     */
    public static void setTabIndicatorPadding(Context context, TabLayout tabLayout, int rightDpPadding, int leftDpPadding) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Dp times screen density gives pixels, truncated: 20 dp at density 2.75 becomes 55 px.
        // rightDpPadding sets the left padding and margin, and leftDpPadding sets the right ones.
        int leftDp = (int) (getDisplayMetrics(context).density * rightDpPadding);
        int rightDp = (int) (getDisplayMetrics(context).density * leftDpPadding);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(leftDp, 0, rightDp, 0);
            // A fresh LayoutParams replaces the tab's own, so only these margins and this weight
            // remain.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftDp;
            params.rightMargin = rightDp;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Casts context to Activity, so the caller must pass an Activity or a ClassCastException is
     * thrown.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Uses the resources' display metrics, unlike getDisplayMetrics; 10 dp at density 3 gives 30
     * px.
     */
    public static float dpToPx(float dp, Context context){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.seach_text:
                finish();
                break;
            case R.id.seach_delete:
                // Empties the in-memory list, the table and the shown rows together so that they
                // stay in step.
                historyList.clear();
                searchHistoryDao.deleteAll();
                historyAdapter.notifyDataSetChanged();
                historyTitle.setVisibility(View.GONE);
                deleteImage.setVisibility(View.GONE);
                break;
            case R.id.network_retry: //点击重试
                if(NetworkUtils.isNetworkAvailable()){
                    // Retries with the text the field holds when retry is tapped.
                    performSearch(searchEdit.getText().toString());
                }else{
                    networkNullLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onDeleteClick(View view,int position) {
        // Deletes the row before removing it from the list, because list.remove shifts later
        // indices and the position would then point at another entry.
        searchHistoryDao.delete(historyList.get(position));
        historyList.remove(position);
        historyAdapter.notifyDataSetChanged();
        // Once the last entry is gone, the title and clear icon are hidden; the now-empty list
        // view stays visible.
        if(historyList.size() == 0){
            historyTitle.setVisibility(View.GONE);
            deleteImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view,int position) {
        hideKeyboard(view,searchEdit);
        // Setting the text keeps the field in step with the search, so a retry reuses this term.
        searchEdit.setText(historyList.get(position).getText());
        performSearch(historyList.get(position).getText());
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onSuccess(HotSearchBean model) {
        // Only a result code of "1000" adds data; any other response leaves the grid unchanged.
        if(model.getResultCode().equals("1000")){
            hotSearchData.addAll(model.getData());
            hotSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onHotSearchItemClick(View v,  int position) {
        hideKeyboard(v,searchEdit);
        // The position indexes hotSearchData, the list the adapter was built from.
        searchEdit.setText(hotSearchData.get(position).getKeyword());
        performSearch(hotSearchData.get(position).getKeyword());
    }


}
