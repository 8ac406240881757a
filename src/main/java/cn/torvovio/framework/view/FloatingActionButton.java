/*
 * A round action button built on ActionButtonBase. The constructor sets the fab background and
 * sizes, then adds an ImageView of buttonSize dp, centered, to show drawableIcon. When touchX is
 * not -1, onDraw lays a circle-cropped copy of renderBitmap over the button, inset slightly from
 * its edges. setDrawableIcon pushes a drawable onto whichever ImageView the icon field currently
 * refers to.
 */
package cn.torvovio.framework.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.torvovio.framework.DrawableRes;

public class FloatingActionButton extends ActionButtonBase {
	ImageView icon;
	Drawable drawableIcon;
	/**
	 * Icon side in dp; through toPixels, 24 becomes 48 px at a display density of 2.
	 */
	int buttonSize = 24;
	int baseSize = 28;

	public FloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		setBackgroundResource(DrawableRes.fab);
		this.baseSize = 28;
		initSizes();

		this.icon = new ImageView(context);
		if (this.drawableIcon != null) {
			// View.setBackground exists only from API 16. Older platforms throw NoSuchMethodError
			// here and fall back to setBackgroundDrawable.
			try {
				this.icon.setBackground(this.drawableIcon);
			} catch (NoSuchMethodError error) {
				this.icon.setBackgroundDrawable(this.drawableIcon);
			}
		}
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				toPixels(this.buttonSize, getResources()),
				toPixels(this.buttonSize, getResources()));
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		this.icon.setLayoutParams(layoutParams);
		addView(this.icon);
	}

	@Override
	public int toPixels(float dp, Resources resource) {
		// applyDimension returns a float pixel count that the cast truncates, so 1.5 dp at density
		// 1 yields 1.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, resource.getDisplayMetrics());
	}

	public Bitmap circleCrop(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(-12434878);
		// The circle is centered in the bitmap with a radius of half its width. SRC_IN then keeps
		// source pixels only where this circle was painted, and the rest of the output stays
		// transparent from drawARGB.
		canvas.drawCircle(bitmap.getWidth() / 2,
				bitmap.getHeight() / 2,
				bitmap.getWidth() / 2, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	@Override
	protected void initSizes() {
		this.spacingSmall = toPixels(2.0f, getResources());
		this.spacingLarge = toPixels(5.0f, getResources());
		this.buttonWidth = this.baseSize * 2;
		this.buttonHeight = this.baseSize * 2;
		this.backgroundResId = DrawableRes.fab;
		// The base call comes after these fields are assigned, so it runs with these values.
		super.initSizes();
	}

	public Drawable getDrawableIcon() {
		return this.drawableIcon;
	}

	public ImageView getIcon() {
		return this.icon;
	}

	@Override
	public TextView getTextView() {
		return null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// -1 marks that there is nothing to overlay
		if (touchX != -1.0f) {
			Rect original = new Rect(0, 0, getWidth(), getHeight());
			// The overlay is scaled into this smaller rectangle, inset 1 dp on the left and right
			// and 2 dp on the top and bottom.
			Rect destination = new Rect(
					toPixels(1.0f, getResources()),
					toPixels(2.0f, getResources()),
					getWidth() - toPixels(1.0f, getResources()),
					getHeight() - toPixels(2.0f, getResources()));
			canvas.drawBitmap(circleCrop(renderBitmap()), original, destination, null);
		}
		invalidate();
	}

	public void setDrawableIcon(Drawable drawableIcon) {
		this.drawableIcon = drawableIcon;
		try {
			this.icon.setBackground(drawableIcon);
		} catch (NoSuchMethodError error) {
			this.icon.setBackgroundDrawable(drawableIcon);
		}
	}

	public void setIcon(ImageView icon) {
		// Only the field changes. The ImageView added in the constructor stays in the layout,
		// while later setDrawableIcon calls target the new one.
		this.icon = icon;
	}
}
