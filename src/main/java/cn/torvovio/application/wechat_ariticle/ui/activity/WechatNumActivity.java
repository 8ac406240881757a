/*
 * Hosts a WeixinNumListFragment for one pair of type ids, under the title_wechat_num title. start
 * passes the two ids as string extras under "type1_id" and "type2_id". initListeners reads them
 * back and hands them to the new fragment in the content container of the shared ac_common1
 * layout.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.ui.fragment.WeixinNumListFragment;
import cn.torvovio.framework.activity.BaseActivity;

public class WechatNumActivity extends BaseActivity {

    private Toolbar toolbar;

    private LinearLayout adLayout;

    private String type1Id;
    private String type2Id;

    /**
     * ArticleTypeAdapter.onItemClick passes the parent group's id as type1Id and the tapped
     * child's id as type2Id. CLEAR_TOP clears any activities above an existing instance of this
     * screen in the task.
     */
    public static void start(Context context, String type1Id, String type2Id) {
        Intent i = new Intent(context, WechatNumActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("type1_id", type1Id);
        i.putExtra("type2_id", type2Id);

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
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
            toolbar.setNavigationOnClickListener(new WechatNumCloseListener(
                    this));
        }

        setTitle(R.string.title_wechat_num);
        // A missing extra yields a null id, which is passed to the fragment unchanged.
        type1Id = getIntent().getStringExtra("type1_id");
        type2Id = getIntent().getStringExtra("type2_id");
        getSupportFragmentManager().beginTransaction().add(R.id.content,
                WeixinNumListFragment.newInstance(type1Id, type2Id)).commit();
    }

}
