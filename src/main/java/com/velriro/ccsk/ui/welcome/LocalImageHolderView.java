/*
 * Binds one guide page for the banner: initView looks up the page's views and wires the button,
 * and updateUI fills them from a GuideItemBean whose index selects fixed titles. Only the third
 * page shows the button, which leaves the guide for AuthorizationActivity.
 */
package com.velriro.ccsk.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.velriro.ccsk.R;

public class LocalImageHolderView extends Holder<GuideItemBean> {
    public Activity activity;

    public ImageView imageView;
    public TextView guideTitle1View;
    public TextView guideTitle2View;

    public TextView button;

    public LocalImageHolderView(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }

    @Override
    public void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.ivPost);
        guideTitle1View = (TextView) itemView.findViewById(R.id.tv_guide_title1);
        guideTitle2View = (TextView) itemView.findViewById(R.id.tv_guide_title2);
        button = (TextView) itemView.findViewById(R.id.tv_button);
        // The listener reads the activity field when tapped, not when attached, and finishing that
        // activity removes the guide from the back stack.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AuthorizationActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    @Override
    public void updateUI(GuideItemBean data) {
        imageView.setImageResource(data.imageId);
        // Views are reused across pages, so each branch sets visibility as well as text; an index
        // other than 0, 1 or 2 changes only the image.
        if (data.index == 0) {
            button.setVisibility(View.INVISIBLE);
            guideTitle1View.setText("【 海量精选资源 】");
            guideTitle2View.setText("五大供应商与五大客户");
        } else if (data.index == 1) {
            button.setVisibility(View.INVISIBLE);
            guideTitle1View.setText("【 地图选址 】");
            guideTitle2View.setText("摆脱具体地址，区域化更简洁");
        } else if (data.index == 2) {
            button.setVisibility(View.VISIBLE);
            guideTitle1View.setText("【 专业业务服务 】");
            guideTitle2View.setText("边选边聊，线上沟通专属服务");
        }
    }
}
