/*
 * One public account held as seven string fields that have getters only. It is Serializable, so an
 * instance can be put into a Bundle or Intent extra, for example when the list hands a tapped
 * account to the detail screen.
 */
package cn.torvovio.application.wechat_ariticle.model.result.wechatnum;

import java.io.Serializable;

/**
 * One public account.
 */
public class NumItem implements Serializable {

    private String pubNum;
    private String weiNum;
    private String userLogo;
    private String tag;
    private String type1_name;
    private String type2_name;
    private String code2img;

    public String getPubNum() {
        return pubNum;
    }

    public String getWeiNum() {
        return weiNum;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getTag() {
        return tag;
    }

    public String getType1_name() {
        return type1_name;
    }

    public String getType2_name() {
        return type2_name;
    }

    public String getCode2img() {
        return code2img;
    }
}
