/*
 * A RelativeLayout that keeps a width-to-height ratio, which is 16:9 unless an XML "ratio"
 * attribute or setRatio says otherwise. Both constructors run init, and init sets the default
 * before readAttributes so that the attribute can override it. setRatio parses the string and
 * passes the numbers to applyRatio, which stores them and requests a layout. onMeasure then
 * derives the unfixed dimension from the fixed one. A ratio with a zero part turns this sizing
 * off.
 */
package cn.torvovio.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.torvovio.framework.StyleableAttrs;

public class FixedRatioLayout extends RelativeLayout {
	private float ratioWidth;
	private float ratioHeight;


	public FixedRatioLayout(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);

	}

	public FixedRatioLayout(Context context) {
		super(context);
		init(context, null);
	}

	private void init(Context context,
			AttributeSet attrs) {
			ratioWidth = 16.0f;
			ratioHeight = 9.0f;
			readAttributes(context, attrs);
	}

	private void readAttributes(Context context,
			AttributeSet attrs) {
		// Code-only construction passes null attrs, so the 16:9 default stays.
		if (attrs == null)
			return;
		TypedArray typedArray = context
				.obtainStyledAttributes(attrs, StyleableAttrs.FixedRatioLayout,0,0);
		if (typedArray.hasValue(StyleableAttrs.FixedRatioLayout_ratio)) {
			String ratioString = typedArray.getString(StyleableAttrs.FixedRatioLayout_ratio);
			setRatio(ratioString);
		}
		typedArray.recycle();

	}
	private static final boolean isValidRatio(float w, float h) {
        return w > 0 && h > 0;
    }
	public void applyRatio(float w, float h){
		// Negative parts clamp to 0, which counts as no ratio. An unchanged pair returns without a
		// relayout.
		w = Math.max(w, 0);
		h = Math.max(h, 0);
		if(ratioWidth == w && ratioHeight == h){
			return;
		}
		// nothing to re-layout when neither the old nor the new ratio is usable
		if(!isValidRatio(w, h) && !isValidRatio(ratioWidth, ratioHeight)){
			return;
		}else{
			// This branch is reached when either the old or the new ratio is usable, so a 0 part
			// stored here switches off ratio sizing in onMeasure.
			this.ratioWidth = w;
			this.ratioHeight = h;
		}
		requestLayout();
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float widthRatio = this.ratioWidth;
		float heightRatio = this.ratioHeight;
		boolean isValidRatio = isValidRatio(widthRatio, heightRatio);
		if (isValidRatio) {
			int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			boolean widthFixed = (widthMode == MeasureSpec.EXACTLY);
			boolean heightFixed = (heightMode == MeasureSpec.EXACTLY);
			// Only a single EXACTLY side drives the other; when both or neither side is exact, the
			// specs pass through unchanged. Example: width EXACTLY 320 with 16:9 gives a height of
			// 9*320/16 = 180. Under an AT_MOST limit of 150, the height becomes 150 and the ratio
			// bends to fit.
			if (widthFixed && !heightFixed) {
				int heightSize = (int) (heightRatio
						* MeasureSpec.getSize(widthMeasureSpec) / widthRatio);
				if(heightMode == MeasureSpec.AT_MOST){
					heightSize = Math.min(heightSize, MeasureSpec.getSize(heightMeasureSpec));
				}
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize,
						MeasureSpec.EXACTLY);
			} else if (!widthFixed && heightFixed) {
				int widthSize = (int) (widthRatio
						* MeasureSpec.getSize(heightMeasureSpec) / heightRatio);
				if(widthMode == MeasureSpec.AT_MOST){
					widthSize = Math.min(widthSize, MeasureSpec.getSize(widthMeasureSpec));
				}
				widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize,
						MeasureSpec.EXACTLY);
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	// expects "width:height"; null or blank clears the ratio
	public void setRatio(String ratioString) {
        // Spaces are trimmed, so " 4 : 3 " gives 4 and 3. "4" or "4:3:1" throws, and a part that
        // is not a number is rethrown as IllegalArgumentException with the parse error as its
        // cause.
        if (ratioString == null || (ratioString = ratioString.trim()).length() == 0) {
           applyRatio(0f, 0f);
        } else {
            String parts[] = ratioString.split(":");
            if (parts.length != 2) {
                throw new IllegalArgumentException("Illegal ratio string: " + ratioString);
            }
            try {
            	applyRatio(Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Illegal ratio string: " + ratioString, e);
            }
        }
    }
}
