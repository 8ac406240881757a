/*
 * Loads the article categories for MainActivity in the background and reports back on the UI
 * thread. onPreExecute shows the loading view, doInBackground fetches the raw JSON body, and
 * onPostExecute hides loading and parses the body with the activity's Gson. A successful parse
 * goes to showArticleTypes, and anything else goes to showNetworkError.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.os.AsyncTask;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.util.HttpUtil;
import cn.torvovio.application.wechat_ariticle.model.result.Result_ArticleType;

class ArticleTypeTask extends AsyncTask<String, Integer, String> {
    final MainActivity activity;

    ArticleTypeTask(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The params are ignored: the request always goes to the same fixed endpoint.
     */
    protected String fetchArticleTypes(String... params) {
        return HttpUtil.get("http://apis.baidu.com/showapi_open_bus/weixin/weixin_article_type");
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Loading is hidden before parsing, so it is gone whichever branch runs next.
        activity.hideLoading();
        // The activity's gson field must be set before this callback runs. A null body makes Gson
        // return null, which takes the error branch.
        Result_ArticleType types = activity.gson.fromJson(result, Result_ArticleType.class);
        if (null != types && types.isSuccess()) {
            activity.showArticleTypes(types);
        } else {
            activity.showNetworkError();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showLoadingById(R.string.loading);
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchArticleTypes(params);
    }
}
