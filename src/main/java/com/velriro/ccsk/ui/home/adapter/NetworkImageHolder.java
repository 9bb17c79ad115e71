/*
 * Banner page holder that shows one advertisement image. The banner library calls initView to find
 * iv_pic, then updateUI loads the ad's photo address into it with Glide.
 */
package com.velriro.ccsk.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.ui.home.bean.MainAdBean;

public class NetworkImageHolder extends Holder<MainAdBean> {
    public ImageView imageView;  
  
    public NetworkImageHolder(View itemView) {  
        super(itemView);  
    }  
  
    @Override  
    public void initView(View itemView) {  
        imageView = itemView.findViewById(R.id.iv_pic);  
    }  
  
    @Override  
    public void updateUI(MainAdBean data) {
        // The request is tied to the application context, not an activity, and default_big_iv
        // shows until the image arrives.
        Glide.with(BaseApplication.getInstance()).load(data.getAdvertPhoto()).placeholder(R.drawable.default_big_iv).into(imageView);
    }  
}
