/*
 * A Serializable value for one article, so it can travel as an Intent extra, as the history test
 * reads it back with getSerializableExtra. The six-argument constructor fills every string field
 * and the getters only read them. The no-argument constructor leaves every field null.
 */
package cn.torvovio.application.wechat_ariticle.model.result.aiticle;

import java.io.Serializable;

public class ArticleItem implements Serializable {

    private String id;
    private String title;
    private String url;
    private String userName;
    private String date;
    private String contentImg;

    public ArticleItem() {
    }

    public ArticleItem(String id, String title, String url, String userName, String date, String contentImg) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.userName = userName;
        this.date = date;
        this.contentImg = contentImg;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public String getDate() {
        return date;
    }

    public String getContentImg() {
        return contentImg;
    }
}
