/*
 * Hosts a single ReadHistoryFragment on a screen with a back toolbar, a title and an ad area. The
 * fragment is created once with the activity object, so the add in initListeners and the
 * delete-all menu handler use the same instance. initListeners reads the toolbar and ad views that
 * initViews found, so initViews has to run first. The delete-all menu item, id 1000, passes the
 * request on to the fragment's confirmClearAll.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.ui.fragment.ReadHistoryFragment;
import cn.torvovio.framework.activity.BaseActivity;

public class HistoryActivity extends BaseActivity {

	private Toolbar toolbar;
	private LinearLayout adLayout;

	private ReadHistoryFragment historyFragment;

	/**
	 * The bundle is empty, so the screen takes no arguments. FLAG_ACTIVITY_CLEAR_TOP clears any
	 * activities above an existing instance of this screen in the task.
	 */
	public static void start(Context context) {
		Intent i = new Intent(context, HistoryActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		i.putExtras(bundle);
		context.startActivity(i);
	}

	/**
	 * The fragment is built here, before any view exists, so the menu handler can reach the same
	 * object that initListeners adds.
	 */
	public HistoryActivity() {
		super();
		historyFragment = ReadHistoryFragment.newInstance();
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
		// If the layout has no toolbar, no navigation icon or back listener is set, but the title
		// below is still applied.
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
			toolbar.setNavigationOnClickListener(new HistoryFinishListener(this));
		}
		setTitle(R.string.more_history);

		// The fragment goes into the content container of the shared ac_common1 layout. The ad is
		// then shown in the adview that initViews found.
		getSupportFragmentManager().beginTransaction().add(R.id.content, historyFragment).commit();
		showAd(adLayout);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Id 1000 is matched in onOptionsItemSelected. IF_ROOM shows the delete icon in the
		// toolbar when there is space and puts it in the overflow menu otherwise.
		MenuItem deleteAll = menu.add(0, 1000, 0,
				getString(R.string.action_delete));
		MenuItemCompat.setShowAsAction(
				deleteAll.setIcon(R.drawable.icon_delete),
				MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// When the navigation button arrives as a menu item, it finishes the screen, just as
			// HistoryFinishListener does for a toolbar tap.
			case android.R.id.home:
                this.finish();
				return true;
			case 1000:
				if (historyFragment != null) {
					historyFragment.confirmClearAll();
				}
            default:
                return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

}
