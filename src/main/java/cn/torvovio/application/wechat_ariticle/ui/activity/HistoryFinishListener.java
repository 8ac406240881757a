/*
 * Closes the HistoryActivity it holds when the toolbar's navigation icon is tapped.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.view.View;

class HistoryFinishListener implements View.OnClickListener {

	final HistoryActivity activity;

	HistoryFinishListener(HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        this.activity.finish();
	}
}
