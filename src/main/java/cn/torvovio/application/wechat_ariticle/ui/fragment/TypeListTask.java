/*
 * Fetches the category tree for ArticleTypeFragment on a worker thread. It parses the body on the
 * UI thread with the fragment's Gson and passes a successful result to applyResult.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import android.os.AsyncTask;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.util.HttpUtil;
import cn.torvovio.application.wechat_ariticle.model.result.Result_ArticleType;

class TypeListTask extends AsyncTask<String, Integer, String> {

    final ArticleTypeFragment fragment;

    TypeListTask(ArticleTypeFragment fragment) {
        this.fragment = fragment;
    }

    protected String fetchTypes(String... params) {
        // The params are ignored; the request always goes to the same fixed endpoint.
        return HttpUtil.get("http://apis.baidu.com/showapi_open_bus/weixin/winxin_num_type");
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Parse errors and unsuccessful responses leave the current types untouched; a failed
        // request or an unsuccessful response shows the network error. Loading is hidden in every
        // case.
        try {
            Result_ArticleType taskResult = fragment.gson.fromJson(result, Result_ArticleType.class);
            if (null != taskResult && taskResult.isSuccess()) {
                fragment.applyResult(taskResult);
            } else {
                fragment.showError(fragment.getString(R.string.network_error));
            }
        } catch (Exception e) {
        }
        fragment.hideLoading();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Unlike the article and history loaders, this shows loading without checking isReady().
        fragment.showLoadingById(R.string.loading);
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchTypes(params);
    }
}
