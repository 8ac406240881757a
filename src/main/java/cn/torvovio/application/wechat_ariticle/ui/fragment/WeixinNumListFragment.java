/*
 * Loads a group's accounts page by page into a paging grid and opens an account's detail screen on
 * tap. loadNums cancels any running WeixinNumListTask and starts a new one. That task reads
 * type1Id, type2Id, state and gson from this fragment and calls applyResult on the main thread.
 * Pull-to-refresh and the floating button call resetState before loading, while reaching the end
 * of the grid loads the next page with the current state. initListeners starts the first load, so
 * the views from initViews and the adapter from initData must exist by then.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.Result_NumList;
import cn.torvovio.application.wechat_ariticle.model.result.wechatnum.NumItem;
import cn.torvovio.application.wechat_ariticle.ui.activity.WechatNumDetailActivity;
import cn.torvovio.application.wechat_ariticle.ui.adapter.WechatNumListAdapter;
import cn.torvovio.framework.fragment.BaseFragment;
import cn.torvovio.framework.view.FloatingActionButton;
import cn.torvovio.framework.view.OnNextPageListener;
import cn.torvovio.framework.view.PagingGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the accounts of one group and child type in pages, like ArticleListFragment does for
 * articles. Each applied page advances state, which WeixinNumListTask sends as the page number.
 */
public class WeixinNumListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener, OnNextPageListener {

    private PagingGridView listView;
    /**
     * Package-private, like gson and the type ids, because WeixinNumListTask in the same package
     * reads them directly.
     */
    SwipeRefreshLayout refreshLayout;
    private FloatingActionButton fab;

    private WechatNumListAdapter adapter;

    Gson gson;

    private WeixinNumListTask loadTask;

    /**
     * The same list object is handed to the adapter in initData. applyResult therefore changes it
     * in place and notifies the adapter rather than replacing it.
     */
    private List<NumItem> nums = new ArrayList<>();

    String type1Id;
    String type2Id;

    /**
     * The ids go into the arguments Bundle, which Android keeps when it recreates the fragment.
     * initListeners reads them back.
     */
    public static WeixinNumListFragment newInstance(String type1Id, String type2Id) {
        Bundle args = new Bundle();
        args.putString("type1_id", type1Id);
        args.putString("type2_id", type2Id);
        WeixinNumListFragment fragment = new WeixinNumListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    void applyResult(Result_NumList taskResult) {
        if (taskResult != null && taskResult.getNumList() != null) {
            // The list is cleared first only when isReady() is true. Otherwise the page is
            // appended to what is already listed.
            if (isReady()) nums.clear();
            nums.addAll(taskResult.getNumList());
            adapter.notifyDataSetChanged();
            listView.setmMore(taskResult.hasMore());
            listView.setmLoading(false);
            // state advances only when a page is actually applied. A null answer or one with no
            // list asks for the same page again next time.
            state++;
        }
        // Also checked when taskResult is null. A load that yields nothing shows the no-data text
        // unless earlier pages are still listed.
        if (nums.size() <= 0) {
            showError(getString(R.string.no_data));
        }
    }

    private void loadNums() {
        // AsyncTask calls onCancelled instead of onPostExecute for a cancelled task, so an older
        // answer cannot be applied after a newer request.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
        loadTask = new WeixinNumListTask(this);
        // An AsyncTask instance can run only once, so every load builds a new one.
        loadTask.execute();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weixin_num_list;
    }

    @Override
    protected void initViews() {
        listView = (PagingGridView) findView(R.id.lv);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.swipe_container);
        fab = (FloatingActionButton) findView(R.id.fabButton);
        fab.setDrawableIcon(getResources().getDrawable(R.drawable.icon_refresh));
        fab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        listView.setmPagingEnabled(true);
        listView.setmTrigger(3);
        listView.setOnNextPageListener(this);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(this);
        adapter = new WechatNumListAdapter(getActivity(), nums);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        fab.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        gson = new Gson();
        if (getArguments() != null) {
            type1Id = getArguments().getString("type1_id");
            type2Id = getArguments().getString("type2_id");
        }
        loadNums();
    }

    @Override
    public void onRefresh() {
        resetState();
        loadNums();
    }

    @Override
    public void onNextPage() {
        loadNums();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fabButton) {
            // The button scrolls to the top, resets to the first page and shows the spinner before
            // loading. The task's onPostExecute turns the spinner off again.
            listView.smoothScrollToPosition(0);
            resetState();
            refreshLayout.setRefreshing(true);
            loadNums();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The instanceof check also rejects null before the cast.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof NumItem) {
            WechatNumDetailActivity.start(getActivity(), (NumItem) item);
        }
    }
}
