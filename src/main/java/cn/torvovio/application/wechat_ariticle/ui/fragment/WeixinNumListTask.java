/*
 * Fetches one page of accounts off the main thread for the fragment that created it. The URL is
 * built from the fragment's type ids and current state. onPostExecute parses the body on the main
 * thread with the fragment's Gson. A successful answer goes to applyResult, and any other answer
 * shows the network-error text. Loading and the refresh spinner are cleared afterwards on every
 * path.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import android.os.AsyncTask;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.Result_NumList;
import cn.torvovio.application.wechat_ariticle.util.HttpUtil;

class WeixinNumListTask extends AsyncTask<String, Integer, String> {
    final WeixinNumListFragment fragment;

    WeixinNumListTask(WeixinNumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected String doInBackground(String... params) {
        return HttpUtil.get(String.format("http://apis.baidu.com/showapi_open_bus/weixin/weixin_num_list?type1Id=%s&type2Id=%s&page=%s&key=%s", fragment.type1Id, fragment.type2Id, fragment.state, ""));
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (fragment.isReady()) fragment.showLoadingById(R.string.loading);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            Result_NumList taskResult = fragment.gson.fromJson(result, Result_NumList.class);
            // HttpUtil.get returns null on failure, and Gson returns null for a null string, so
            // that case also takes the network-error branch.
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
}
