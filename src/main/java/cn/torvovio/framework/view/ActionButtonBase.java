package cn.torvovio.framework.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base of the round button: its sizes and background, and the touch point that subclasses draw
 * an overlay at.
 */
public abstract class ActionButtonBase extends RelativeLayout {
	protected int spacingSmall;
	protected int spacingLarge;
	/** In dp. */
	protected int buttonWidth;
	protected int buttonHeight;
	protected int backgroundResId;
	/** -1 while the button is not touched. */
	protected float touchX = -1.0f;
	private float touchY = -1.0f;

	public ActionButtonBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void initSizes() {
		setMinimumWidth(toPixels(buttonWidth, getResources()));
		setMinimumHeight(toPixels(buttonHeight, getResources()));
		if (backgroundResId != 0) {
			setBackgroundResource(backgroundResId);
		}
	}

	public abstract int toPixels(float dp, Resources resource);

	public abstract TextView getTextView();

	/**
	 * The overlay: a translucent white circle around the touch point, the size of the button.
	 */
	protected Bitmap renderBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(0x40FFFFFF);
		new Canvas(bitmap).drawCircle(touchX, touchY, Math.max(getWidth(), getHeight()), paint);
		return bitmap;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchX = event.getX();
				touchY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				touchX = -1.0f;
				performClick();
				break;
			case MotionEvent.ACTION_CANCEL:
				touchX = -1.0f;
				break;
			default:
				return true;
		}
		invalidate();
		return true;
	}
}
