/*
 * Fetches one page of articles for an ArticleListFragment on a worker thread. On the UI thread it
 * parses the body with the fragment's Gson and passes a successful result to applyResult. The
 * fragment's loading view and refresh spinner are cleared after every response.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import android.os.AsyncTask;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.util.HttpUtil;
import cn.torvovio.application.wechat_ariticle.model.result.Result_ArticleList;

class ArticleListTask extends AsyncTask<String, Integer, String> {
    final ArticleListFragment fragment;

    ArticleListTask(ArticleListFragment fragment) {
        this.fragment = fragment;
    }

    protected String fetchPage(String... params) {
        // The page value is fragment.state as read when the worker thread runs. applyResult
        // increments it after each applied page.
        return HttpUtil.get(String.format("http://apis.baidu.com/showapi_open_bus/weixin/weixin_article_list?typeId=%s&page=%s&key=%s", fragment.typeId, fragment.state, ""));
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Parse errors are ignored; a failed request or an unsuccessful response shows the network
        // error. Loading and the refresh spinner are cleared in every case.
        try {
            Result_ArticleList taskResult = fragment.gson.fromJson(result, Result_ArticleList.class);
            if (null != taskResult && taskResult.isSuccess()) {
                fragment.applyResult(taskResult);
            } else {
                fragment.showError(fragment.getString(R.string.network_error));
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
        // choose between replacing and appending.
        if (fragment.isReady()) fragment.showLoadingById(R.string.loading);
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchPage(params);
    }
}
