/*
 * Presses and releases FloatingActionButton inside HistoryActivity. A synthetic ACTION_DOWN must
 * be consumed and store its x in touchX. Drawing while pressed must not fire a click. ACTION_UP
 * then resets touchX to -1 and calls the click listener.
 */
package cn.torvovio.framework.view;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.waitUntil;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.ui.activity.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatingActionButtonTest {

    /**
     * Down time and event time are both now, with meta state 0, and the point is always (20, 30),
     * so the up lands exactly where the down did.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 20, 30, 0);
    }

    @Test
    public void roundButtonShowsItsIconAndDrawsTheOverlayWhileTouchedThenClicks() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        FloatingActionButton fab = activity.findViewById(R.id.fabButton);
        // Bitmap.createBitmap throws on a zero width or height, so the draw below needs the button
        // laid out first.
        waitUntil(() -> fab.getWidth() > 0);
        assertNotNull(fab.getIcon().getBackground());
        assertSame(fab.getIcon(), fab.getChildAt(0));

        // A lambda can capture only effectively final locals, so the flag is kept in a one-element
        // array.
        boolean[] clicked = {false};
        fab.setOnClickListener(v -> clicked[0] = true);
        assertTrue(fab.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN)));
        assertEquals(20f, fab.touchX, 0f);
        // Draws into an offscreen ARGB_8888 bitmap the size of the button while touchX still holds
        // 20, which runs the pressed-state drawing. The test then checks only that no click has
        // fired yet.
        fab.draw(new Canvas(Bitmap.createBitmap(fab.getWidth(), fab.getHeight(), Bitmap.Config.ARGB_8888)));
        assertFalse(clicked[0]);

        fab.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        assertEquals(-1f, fab.touchX, 0f);
        assertTrue(clicked[0]);
    }
}
