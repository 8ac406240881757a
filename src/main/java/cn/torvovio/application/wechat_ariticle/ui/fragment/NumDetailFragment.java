/*
 * Shows the fields of one NumItem passed as a serializable argument. newInstance stores it under
 * "NumItem", initViews binds the text and image views, and initListeners reads the item back and
 * fills them. Images load from URI strings through Fresco's SimpleDraweeView.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.wechatnum.NumItem;
import cn.torvovio.framework.fragment.BaseFragment;

import com.facebook.drawee.view.SimpleDraweeView;

public class NumDetailFragment extends BaseFragment {

    private TextView tvName;
    private TextView tvNum;
    private TextView tvType;
    private TextView tvTag;
    private SimpleDraweeView ivHead;
    private SimpleDraweeView ivQrcode;

    /**
     * Kept when there are no arguments at all, so the views then show this empty item's values. An
     * argument bundle without the key sets it to null instead, and the views stay unfilled.
     */
    private NumItem numItem = new NumItem();

    public static NumDetailFragment newInstance(NumItem numItem) {
        NumDetailFragment fragment = new NumDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("NumItem", numItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_num_detail;
    }

    @Override
    protected void initViews() {
        tvName = (TextView) findView(R.id.tv_name);
        tvNum = (TextView) findView(R.id.tv_num);
        tvType = (TextView) findView(R.id.tv_type);
        tvTag = (TextView) findView(R.id.tv_tag);
        ivHead = (SimpleDraweeView) findView(R.id.iv_head);
        ivQrcode = (SimpleDraweeView) findView(R.id.iv_qrcode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Fills views found in initViews, so initViews must have run before this.
        if (getArguments() != null) numItem = (NumItem) getArguments().getSerializable("NumItem");
        if (numItem != null) {
            tvName.setText(numItem.getPubNum());
            tvNum.setText(getString(R.string.format_wechat_num, numItem.getWeiNum()));
            tvTag.setText(numItem.getTag());
            // Both type names are joined with one space. String concatenation turns a null name
            // into the text null.
            tvType.setText(numItem.getType1_name() + " " + numItem.getType2_name());
            // Without a logo URL the head view keeps whatever it already shows.
            if (!TextUtils.isEmpty(numItem.getUserLogo())) {
                ivHead.setImageURI(Uri.parse(numItem.getUserLogo()));
            }
            if (!TextUtils.isEmpty(numItem.getCode2img())) {
                ivQrcode.setImageURI(Uri.parse(numItem.getCode2img()));
                ivQrcode.setVisibility(View.VISIBLE);
            } else {
                // GONE also removes the QR code view from the layout, so no blank space stays when
                // there is no URL.
                ivQrcode.setVisibility(View.GONE);
            }
        }
    }
}
