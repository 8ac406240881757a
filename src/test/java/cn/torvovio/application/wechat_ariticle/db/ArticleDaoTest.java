/*
 * Checks ArticleDao against SQLite under Robolectric. Recording a1, a2, a3 and a1 again must leave
 * three rows, with a1 first under its new title. It then checks that deleting one id and clearing
 * all rows both take effect.
 */
package cn.torvovio.application.wechat_ariticle.db;

import static org.junit.Assert.*;

import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArticleDaoTest {

    private static ArticleItem article(String id, String title) {
        // Only id and title vary. The url is derived from the id, so the test can predict it.
        return new ArticleItem(id, title, "http://mp.weixin.qq.com/s/" + id, "号", "2016-03-01", "");
    }

    @Test
    public void recordingAgainKeepsOneRowMadeNewestAndDeletesRemoveRows() {
        ArticleDao dao = new ArticleDao(RuntimeEnvironment.getApplication());
        dao.record(article("a1", "旧标题"));
        dao.record(article("a2", "二"));
        dao.record(article("a3", "三"));
        dao.record(article("a1", "新标题"));
        List<ArticleItem> all = dao.queryAll();
        assertEquals(3, all.size());
        assertEquals("a1", all.get(0).getId());
        assertEquals("新标题", all.get(0).getTitle());
        assertEquals("http://mp.weixin.qq.com/s/a1", all.get(0).getUrl());
        // The re-recorded a1 took the highest rowid, so the order is a1, a3, a2 and a3 sits at
        // index 1.
        assertEquals("a3", all.get(1).getId());

        dao.delete("a3");
        assertEquals(2, dao.queryAll().size());
        // With a3 gone the order is a1, a2, so a2 is at index 1.
        assertEquals("a2", dao.queryAll().get(1).getId());
        dao.deleteAll();
        assertTrue(dao.queryAll().isEmpty());
    }
}
