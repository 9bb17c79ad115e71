/*
 * Provides the same helpers as TextViewUtil, but for a longer login sentence with three tappable
 * phrases: an authentication service terms phrase, the user agreement and the privacy policy. Each
 * phrase is coloured with the theme colour and opens an H5 agreement page.
 */
package com.velriro.ccsk.utils.common;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseNoModelActivity;

public class TextViewUtil2 {

    public static int getTag(View view) {
        // A missing tag reads as 0. Any non-Integer tag fails the cast.
        return view.getTag() == null ? 0 : (int) view.getTag();

    }

    /**
     * 设置可点击的富文本
     */
    public static void agreementCommon(final BaseNoModelActivity baseNoModelActivity, TextView tv, CheckBox checkBox) {
        // 将文本添加到TextView中
        tv.setText(getClickableSpan(baseNoModelActivity));
        // 重要步骤：将TextView设置为可点击状态
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 可点击的协议文本
     */
    private static SpannableString getClickableSpan(final BaseNoModelActivity baseNoModelActivity) {
        // The offsets below index this text: characters 5 to 14 are the authentication terms
        // phrase, 16 to 19 the user agreement, and 21 to 24 the privacy policy. The text is 25
        // characters long.
        String content = "登录即同意中国移动认证服务条款及用户协议、隐私政策";
        // 创建一个 SpannableString对象
        SpannableString sp = new SpannableString(content);

        // 设置高亮样式一
        sp.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.goH5Html(baseNoModelActivity, baseNoModelActivity.getString(R.string.api_base_url) + "pages/user/agreement?articleCode=XY_PROTAL");
            }
        }), 5, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The first two ranges both open the XY_PROTAL article. Only the third range uses
        // XY_PARTNER.
        sp.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.goH5Html(baseNoModelActivity, baseNoModelActivity.getString(R.string.api_base_url) + "pages/user/agreement?articleCode=XY_PROTAL");
            }
        }), 16, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sp.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.goH5Html(baseNoModelActivity, baseNoModelActivity.getString(R.string.api_base_url) + "pages/user/agreement?articleCode=XY_PARTNER");
            }
        }), 21, 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置高亮颜色
        sp.setSpan(new ForegroundColorSpan(baseNoModelActivity.getResources().getColor(R.color.theme)), 5, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(baseNoModelActivity.getResources().getColor(R.color.theme)), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each colour span matches one clickable range, so the three highlighted phrases are
        // exactly the tappable ones.
        sp.setSpan(new ForegroundColorSpan(baseNoModelActivity.getResources().getColor(R.color.theme)), 21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

    public static boolean isSelect(TextView view) {
        return view.getTag() == null ? false : (boolean) view.getTag();
    }

    /**
     * 记录选中状态
     */
    public static void setViewSelect(Context context, View view, boolean isSelect) {
        // Stores the flag in the view's single tag, which getTag and isSelect also read. A given
        // view must therefore keep one tag type, because an int reader fails on a Boolean tag.
        view.setTag(isSelect);
    }

    public static boolean isViewSelect(View view) {
        // Performs the same check as isSelect, but accepts any View.
        return view.getTag() == null ? false : (boolean) view.getTag();
    }

    public static void setDrawablesNull(Context context, TextView tv) {
        // 左上右下
        tv.setCompoundDrawables(null, null, null, null);
    }
}
