package cn.torvovio.application.wechat_ariticle.model.result;

import cn.torvovio.application.wechat_ariticle.model.result.wechatnum.NumItem;

import java.util.List;

/**
 * One page of the accounts of a group and child type.
 */
public class Result_NumList {

    private int ret_code = -1;
    private List<NumItem> numList;
    private boolean hasMore;

    public boolean isSuccess() {
        return ret_code == 0;
    }

    public List<NumItem> getNumList() {
        return numList;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
