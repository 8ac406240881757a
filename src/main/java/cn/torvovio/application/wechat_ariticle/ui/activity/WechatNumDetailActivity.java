/*
 * Shows one NumItem by placing a NumDetailFragment in the content container. start stores the item
 * in the intent under "NumItem". initListeners reads it back, uses its getPubNum value as the
 * screen title when the item is present, and hands the same item, possibly null, to the fragment.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.wechatnum.NumItem;
import cn.torvovio.application.wechat_ariticle.ui.fragment.NumDetailFragment;
import cn.torvovio.framework.activity.BaseActivity;

public class WechatNumDetailActivity extends BaseActivity {

	private Toolbar toolbar;

	private LinearLayout adLayout;

	public static void start(Context context, NumItem numItem) {
		Intent i = new Intent(context, WechatNumDetailActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		bundle.putSerializable("NumItem", numItem);

		i.putExtras(bundle);

		context.startActivity(i);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ac_common1;
	}

	@Override
	protected void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		adLayout = (LinearLayout) findViewById(R.id.adview);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListeners() {
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			// When the item is present, setTitle below replaces this title.
			toolbar.setTitle(R.string.title_wechat_num);
			toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
			toolbar.setNavigationOnClickListener(new WechatNumDetailCloseListener(this));
		}

		// getExtras returns null for an intent with no extras, so this line relies on the bundle
		// that start adds. A bundle without the NumItem key just yields null.
		NumItem numItem = (NumItem) getIntent().getExtras().getSerializable("NumItem");

		if (numItem != null) {
			setTitle(numItem.getPubNum());
		}
		// The fragment is created even when numItem is null.
		getSupportFragmentManager().beginTransaction().add(R.id.content, NumDetailFragment.newInstance(numItem)).commit();
	}

}
