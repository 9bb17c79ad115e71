/*
 * Fills a TextView with the login agreement sentence. Its user agreement and privacy policy
 * phrases are coloured with the theme colour and open an H5 page when tapped. The class also reads
 * and writes Boolean and int view tags that track selection state, and clears compound drawables.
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

public class TextViewUtil {

    public static int getTag(View view) {
        // A view with no tag reads as 0. A tag of any other type fails the cast.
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
        // The span offsets below depend on this exact text: characters 10 to 13 are the user
        // agreement, 14 is the separator, and 15 to 18 are the privacy policy.
        String content = "注册或登录即代表同意用户协议、隐私政策";
        // 创建一个 SpannableString对象
        SpannableString sp = new SpannableString(content);

        // 设置高亮样式一
        sp.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.goH5Html(baseNoModelActivity, baseNoModelActivity.getString(R.string.api_base_url) + "pages/user/agreement?articleCode=XY_PROTAL");
            }
        }), 10, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The second clickable range opens the XY_PARTNER article. End indexes are exclusive, so
        // 19 equals the text length.
        sp.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.goH5Html(baseNoModelActivity, baseNoModelActivity.getString(R.string.api_base_url) + "pages/user/agreement?articleCode=XY_PARTNER");
            }
        }), 15, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置高亮颜色
        sp.setSpan(new ForegroundColorSpan(baseNoModelActivity.getResources().getColor(R.color.theme)), 10, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both colour spans repeat the clickable ranges, so the tappable words are exactly the
        // coloured ones.
        sp.setSpan(new ForegroundColorSpan(baseNoModelActivity.getResources().getColor(R.color.theme)), 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

    public static boolean isSelect(TextView view) {
        // Reads the Boolean stored by setViewSelect. Untagged views count as not selected.
        return view.getTag() == null ? false : (boolean) view.getTag();
    }

    /**
     * 记录选中状态
     */
    public static void setViewSelect(Context context, View view, boolean isSelect) {
        view.setTag(isSelect);
    }

    public static boolean isViewSelect(View view) {
        return view.getTag() == null ? false : (boolean) view.getTag();
    }

    public static void setDrawablesNull(Context context, TextView tv) {
        // 左上右下
        tv.setCompoundDrawables(null, null, null, null);
    }
}
