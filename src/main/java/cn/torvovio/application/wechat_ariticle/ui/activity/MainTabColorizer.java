/*
 * Supplies the tab strip's indicator color. It returns the same primary color for every position,
 * read from the activity's resources on each call.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.ui.view.TabColorizer;

class MainTabColorizer implements TabColorizer {

    final MainActivity activity;

    MainTabColorizer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getIndicatorColor(int position) {
        return this.activity.getResources().getColor(R.color.colorPrimary);
    }

}
