package cn.torvovio.application.wechat_ariticle.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.torvovio.application.wechat_ariticle.model.result.type.ArticleType;
import cn.torvovio.application.wechat_ariticle.ui.fragment.ArticleListFragment;

import java.util.List;

/**
 * One ArticleListFragment page per article type, titled with the type's name.
 */
public class TypePagerAdapter extends FragmentStatePagerAdapter {

    private final List<ArticleType> types;

    public TypePagerAdapter(FragmentManager fm, List<ArticleType> types) {
        super(fm);
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        return ArticleListFragment.newInstance(types.get(position).getId());
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is made again after refreshPages, since the list behind it may have changed.
        return POSITION_NONE;
    }

    public void refreshPages() {
        notifyDataSetChanged();
    }
}
