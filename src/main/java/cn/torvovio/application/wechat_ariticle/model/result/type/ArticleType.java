package cn.torvovio.application.wechat_ariticle.model.result.type;

import java.util.List;

/**
 * An article type, or an account group whose child types are in childList.
 */
public class ArticleType {

    private String id;
    private String name;
    private List<ArticleType> childList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ArticleType> getChildList() {
        return childList;
    }
}
