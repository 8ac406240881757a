/*
 * Click handler for the close button in showAd's layout. It hides the Google banner through the
 * activity's manager, then collapses the host layout that showAd filled, not just the inflated ad
 * layout.
 */
package cn.torvovio.framework.activity;

import android.view.View;
import android.widget.LinearLayout;

class CloseAdListener implements View.OnClickListener {

    final BaseActivity activity;

    final LinearLayout adLayout;

    CloseAdListener(BaseActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.adLayout = layout;
    }
    @Override
    public void onClick(View v) {
        if (activity.adManager != null) {
            activity.adManager.hideAd();
        }

        adLayout.setVisibility(View.GONE);
    }
}
