/*
 * Caches the logo, name and number views of one row and fills them from a NumItem. The name comes
 * from getPubNum, the number is getWeiNum after a fixed label, and the logo is loaded from
 * getUserLogo.
 */
package cn.torvovio.application.wechat_ariticle.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.wechatnum.NumItem;

import com.facebook.drawee.view.SimpleDraweeView;

class WechatNumViewHolder {

	private SimpleDraweeView headImage;
	private TextView nameView;
	private TextView numView;

	WechatNumViewHolder(View view) {
		bindViews(view);
	}

	private void bindViews(View view) {
		headImage = (SimpleDraweeView) view.findViewById(R.id.iv_head);
		nameView = (TextView) view.findViewById(R.id.tv_name);
		numView = (TextView) view.findViewById(R.id.tv_num);
	}

	public void bind(Context context, NumItem numItem) {
		// A null item leaves the row as it was.
		if (numItem != null) {
			nameView.setText(numItem.getPubNum());
			// A null getWeiNum is concatenated as the text "null".
			numView.setText("微信号:" + numItem.getWeiNum());
			// A null or empty logo address clears the logo a recycled row still shows.
			if (!TextUtils.isEmpty(numItem.getUserLogo())) {
				headImage.setImageURI(Uri.parse(numItem.getUserLogo()));
			} else {
				headImage.setImageURI((Uri) null);
			}
		}
	}

}
