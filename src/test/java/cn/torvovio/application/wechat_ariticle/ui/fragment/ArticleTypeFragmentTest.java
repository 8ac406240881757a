/*
 * Feeds hand-made replies into TypeListTask.onPostExecute on the drawer's ArticleTypeFragment. It
 * checks which groups and children survive, that a recycled row drops the old group's child grid,
 * and that bad replies keep the previous list.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.type.ArticleType;
import cn.torvovio.application.wechat_ariticle.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleTypeFragmentTest {

    @Test
    public void cleaningDropsIncompleteGroupsAndChildrenAndBadAnswersChangeNothing() throws Exception {
        noApi();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArticleTypeFragment drawer = (ArticleTypeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navdrawer);
        ListAdapter groups = ((android.widget.ListView) drawer.findView(R.id.lv)).getAdapter();

        // Of the five entries, three are dropped: the null, the group with an empty name and the
        // group with no childList. A stays with no children. Of D's three children only "41"
        // stays; the null and the empty-id child are removed.
        new TypeListTask(drawer).onPostExecute("{\"ret_code\":0,\"allList\":["
                + "{\"id\":\"1\",\"name\":\"A\",\"childList\":[]},"
                + "null,"
                + "{\"id\":\"2\",\"name\":\"\",\"childList\":[{\"id\":\"21\",\"name\":\"x\"}]},"
                + "{\"id\":\"3\",\"name\":\"C\"},"
                + "{\"id\":\"4\",\"name\":\"D\",\"childList\":[null,{\"id\":\"\",\"name\":\"y\"},{\"id\":\"41\",\"name\":\"d\"}]}]}");
        assertEquals(2, groups.getCount());
        assertEquals("A", ((ArticleType) groups.getItem(0)).getName());
        ArticleType d = (ArticleType) groups.getItem(1);
        assertEquals(1, d.getChildList().size());
        assertEquals("41", d.getChildList().get(0).getId());
        // A row recycled from a group with children into one without keeps none of them.
        View row = groups.getView(1, null, null);
        GridView grid = row.findViewById(R.id.gv);
        assertEquals(1, grid.getAdapter().getCount());
        groups.getView(0, row, null);
        assertNull(grid.getAdapter());
        assertNull(grid.getTag(R.id.tag_type_group));

        // A ret_code of 1, truncated JSON and a reply without allList must all leave the two
        // groups in place.
        new TypeListTask(drawer).onPostExecute("{\"ret_code\":1,\"allList\":[]}");
        new TypeListTask(drawer).onPostExecute("{\"ret_code\":0,\"allList\":");
        new TypeListTask(drawer).onPostExecute("{\"ret_code\":0}");
        assertEquals(2, groups.getCount());
    }
}
