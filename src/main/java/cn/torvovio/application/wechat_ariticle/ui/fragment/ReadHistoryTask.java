/*
 * Loads the complete read history from the fragment's ArticleDao on a worker thread and passes it
 * to applyResult on the UI thread. The fragment's loading view and refresh spinner are cleared
 * after every query.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import android.os.AsyncTask;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;

import java.util.List;

class ReadHistoryTask extends AsyncTask<String, Integer, List<ArticleItem>> {
    final ReadHistoryFragment fragment;

    ReadHistoryTask(ReadHistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on the worker thread, with the cache that initListeners creates before the first load.
     */
    protected List<ArticleItem> queryHistory(String... params) {
        return fragment.cache.queryAll();
    }

    @Override
    protected void onPostExecute(List<ArticleItem> result) {
        super.onPostExecute(result);
        try {
            // A null result skips applyResult, so the previous list and its empty-state message
            // stay. An exception from applyResult is caught, so the loading view and spinner are
            // still cleared below.
            if (result != null) {
                fragment.applyResult(result);
            }
        } catch (Exception e) {
        }
        fragment.hideLoading();
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Loading is shown only when isReady() is true, the same condition applyResult uses to
        // replace instead of append.
        if (fragment.isReady()) fragment.showLoadingById(R.string.loading);
    }

    @Override
    protected List<ArticleItem> doInBackground(String... params) {
        return queryHistory(params);
    }
}
