/*
 * Shows one article category as a paged grid. ArticleListTask fetches a page for typeId and the
 * page counter state, and hands the parsed result to applyResult, which fills the articles list
 * shown by the adapter. Pull-to-refresh and the floating button call resetState and reload. The
 * grid's next-page callback loads further pages. Each load cancels the previous unfinished one, so
 * only one request is active at a time. Tapping an article opens it in WebActivity and records it
 * through ArticleDao.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.db.ArticleDao;
import cn.torvovio.application.wechat_ariticle.model.result.Result_ArticleList;
import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;
import cn.torvovio.application.wechat_ariticle.ui.adapter.ArticleListAdapter;
import cn.torvovio.application.wechat_ariticle.ui.activity.WebActivity;
import cn.torvovio.framework.fragment.BaseFragment;
import cn.torvovio.framework.view.FloatingActionButton;
import cn.torvovio.framework.view.OnNextPageListener;
import cn.torvovio.framework.view.PagingGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ArticleListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener, OnNextPageListener {

    private PagingGridView listView;
    SwipeRefreshLayout refreshLayout;
    private FloatingActionButton fab;

    private ArticleListAdapter adapter;

    Gson gson;

    private ArticleListTask loadTask;

    private ArticleDao cache;

    private List<ArticleItem> articles = new ArrayList<>();

    /**
     * Replaced in initListeners by the "type_id" argument. ArticleListTask reads it on its worker
     * thread to build the request.
     */
    String typeId = "0";

    /**
     * The category id is stored under "type_id", the key initListeners reads back.
     */
    public static ArticleListFragment newInstance(String typeId) {
        Bundle args = new Bundle();
        args.putString("type_id", typeId);
        ArticleListFragment fragment = new ArticleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ArticleListTask calls this only after a successful parse. A result without a list changes
     * nothing except the empty check below.
     */
    void applyResult(Result_ArticleList taskResult) {
        if (taskResult != null && taskResult.getArticleList() != null) {
            // When isReady() is true the page replaces the list; otherwise it is appended to what
            // is already shown.
            if (isReady()) articles.clear();
            articles.addAll(taskResult.getArticleList());
            adapter.notifyDataSetChanged();
            listView.setmMore(taskResult.hasMore());
            listView.setmLoading(false);
            // state is the page value ArticleListTask sends. If a page is requested with state n,
            // it becomes n+1 here, so the next onNextPage asks for the following page.
            state++;
        }
        // This check also runs when no list arrived, so a category with nothing loaded shows
        // no_data instead of a blank grid.
        if (articles.size() <= 0) {
            showError(getString(R.string.no_data));
        }
    }

    /**
     * A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the page from a
     * superseded request is never applied.
     */
    private void loadArticles() {
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
        loadTask = new ArticleListTask(this);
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
        // applyResult changes articles in place and then calls notifyDataSetChanged on this
        // adapter.
        adapter = new ArticleListAdapter(getActivity(), articles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        fab.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        resetState();
        loadArticles();
    }

    @Override
    protected void initListeners() {
        // gson and typeId are set before loadArticles because the task parses with fragment.gson
        // and builds its request from fragment.typeId. cache is created afterwards; it is only
        // needed on item clicks.
        gson = new Gson();
        if (getArguments() != null) typeId = getArguments().getString("type_id");
        loadArticles();
        cache = new ArticleDao(getActivity());
    }

    @Override
    public void onNextPage() {
        loadArticles();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabButton:
                listView.smoothScrollToPosition(0);
                // Same reload as onRefresh, but the list also scrolls to the top, and the spinner
                // is turned on by hand because it shows by itself only for a pull gesture.
                // ArticleListTask turns it off again.
                resetState();
                refreshLayout.setRefreshing(true);
                loadArticles();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof ArticleItem) {
            // The article opens first and is then recorded into the read history.
            WebActivity.start(getActivity(), (ArticleItem) item);
            cache.record((ArticleItem) item);
        }
    }

}
