/*
 * Holds one page of articles together with whether another page exists.
 */
package cn.torvovio.application.wechat_ariticle.model.result;

import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;

import java.util.List;

/**
 * One page of a type's articles.
 */
public class Result_ArticleList {

    /**
     * Starts at -1, so an object whose ret_code is never set reports isSuccess false.
     */
    private int ret_code = -1;
    private List<ArticleItem> articleList;
    private boolean hasMore;

    public boolean isSuccess() {
        return ret_code == 0;
    }

    public List<ArticleItem> getArticleList() {
        return articleList;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
