package cn.torvovio.application.wechat_ariticle.model.result;

import cn.torvovio.application.wechat_ariticle.model.result.type.ArticleType;

import java.util.List;

/**
 * Answer of the type requests: the article types, or the account groups with their child types.
 */
public class Result_ArticleType {

    private int ret_code = -1;
    private List<ArticleType> typeList;
    private List<ArticleType> allList;

    public boolean isSuccess() {
        return ret_code == 0;
    }

    public List<ArticleType> getArticleTypeList() {
        return typeList;
    }

    public List<ArticleType> getArticleAllList() {
        return allList;
    }
}
