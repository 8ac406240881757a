package cn.torvovio.application.wechat_ariticle.ui.view;

/**
 * Gives the colour that marks the selected tab.
 */
public interface TabColorizer {
    int getIndicatorColor(int position);
}
