/*
 * Shows the articles kept in ArticleDao as read history, using the same paged grid layout as the
 * article lists. ReadHistoryTask queries all stored items on a worker thread and hands them to
 * applyResult, which fills the articles list and turns further paging off. Pull-to-refresh, the
 * floating button and the next-page callback all go through loadHistory, which first cancels an
 * unfinished query. A tap opens the article and records it. A long press and confirmClearAll
 * delete entries only after a confirmation dialog.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.db.ArticleDao;
import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;
import cn.torvovio.application.wechat_ariticle.ui.adapter.ArticleListAdapter;
import cn.torvovio.application.wechat_ariticle.ui.activity.WebActivity;
import cn.torvovio.framework.dialog.DialogHelper;
import cn.torvovio.framework.fragment.BaseFragment;
import cn.torvovio.framework.view.FloatingActionButton;
import cn.torvovio.framework.view.OnNextPageListener;
import cn.torvovio.framework.view.PagingGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReadHistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, OnNextPageListener {

    private PagingGridView listView;
    SwipeRefreshLayout refreshLayout;
    private FloatingActionButton fab;

    private ArticleListAdapter adapter;

    private Gson gson;

    private ReadHistoryTask loadTask;

    /**
     * Package-private so that ReadHistoryTask, ClearAllCallback and ReadHistoryDeleteCallback all
     * use this one DAO.
     */
    ArticleDao cache;

    /**
     * Shared with the adapter. The two delete callbacks edit it directly and then call
     * refreshView.
     */
    List<ArticleItem> articles = new ArrayList<>();

    private String typeId = "0";

    /**
     * When isReady() is true the stored items replace the list; otherwise they are appended.
     * setmMore(false) is used because the query returns the whole history at once, so there is no
     * further page.
     */
    void applyResult(List<ArticleItem> items) {
        if (items != null) {
            if (isReady()) articles.clear();
            articles.addAll(items);
            listView.setmMore(false);
            listView.setmLoading(false);
        }
        // refreshView also runs for a null list, so an empty history still shows its message.
        refreshView();
    }

    public static ReadHistoryFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("type_id", "");
        ReadHistoryFragment fragment = new ReadHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadHistory() {
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
        loadTask = new ReadHistoryTask(this);
        loadTask.execute();
    }

    /**
     * Used after every change to articles, from applyResult and from both delete callbacks. An
     * empty list shows no_read_history.
     */
    final void refreshView() {
        adapter.notifyDataSetChanged();
        if (articles.size() <= 0) {
            showError(getString(R.string.no_read_history));
        }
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
        adapter = new ArticleListAdapter(getActivity(), articles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        fab.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        resetState();
        loadHistory();
    }

    @Override
    protected void initListeners() {
        gson = new Gson();
        if (getArguments() != null) typeId = getArguments().getString("type_id");
        // cache is assigned before loadHistory starts, so ReadHistoryTask uses this one.
        cache = new ArticleDao(getActivity());
        loadHistory();
    }

    @Override
    public void onNextPage() {
        // There are no pages to fetch, so this reloads the full history.
        loadHistory();
    }

    /**
     * Nothing is deleted here. ClearAllCallback does the work once the dialog reports back.
     */
    public void confirmClearAll() {
        DialogHelper.showConfirmDialog(getActivity(), getString(R.string.alert_delete_all_confirm), new ClearAllCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabButton:
                listView.smoothScrollToPosition(0);
                resetState();
                refreshLayout.setRefreshing(true);
                loadHistory();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof ArticleItem) {
            WebActivity.start(getActivity(), (ArticleItem) item);
            cache.record((ArticleItem) item);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof ArticleItem) {
            // The item is passed as a plain Object, and the instanceof check above is what makes
            // the callback's ArticleItem cast hold.
            DialogHelper.showConfirmDialog(getActivity(), getString(R.string.alert_delete_confirm), new ReadHistoryDeleteCallback(this, item));
        }
        // Consumed, so the long press does not also open the article.
        return true;
    }

}
