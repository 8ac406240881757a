/*
 * Holds one article row's views so they are looked up once per inflated row. It fills them from an
 * ArticleItem: the title, the user name inserted into the format_wechat_num string, the date, and
 * an image loaded from the content image address.
 */
package cn.torvovio.application.wechat_ariticle.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;

import com.facebook.drawee.view.SimpleDraweeView;

public class ArticleViewHolder {

	private SimpleDraweeView headImage;
	private TextView titleView;
	private TextView timeView;
	private TextView numView;

	/**
	 * The view has to contain the four ids looked up below; an id that is missing leaves a null
	 * field that bind would then call into.
	 */
	ArticleViewHolder(View view) {
		bindViews(view);
	}

	private void bindViews(View view) {
		headImage = (SimpleDraweeView) view.findViewById(R.id.iv_head);
		titleView = (TextView) view.findViewById(R.id.tv_name);
		numView = (TextView) view.findViewById(R.id.tv_num);
		timeView = (TextView) view.findViewById(R.id.tv_time);
	}

	public void bind(Context context, ArticleItem articleItem) {
		// A null item leaves every view showing what the recycled row last held.
		if (articleItem != null) {
			titleView.setText(articleItem.getTitle());
			numView.setText(context.getString(R.string.format_wechat_num,
					articleItem.getUserName()));

			timeView.setText(articleItem.getDate());

			// A null or empty address clears the image a recycled row still shows.
			if (!TextUtils.isEmpty(articleItem.getContentImg())) {
				headImage
						.setImageURI(Uri.parse(articleItem.getContentImg()));
			} else {
				headImage.setImageURI((Uri) null);
			}
		}
	}

}
