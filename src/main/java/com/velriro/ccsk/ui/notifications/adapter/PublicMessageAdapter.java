/*
 * Binds each PublicMsgBean into a public-message card. It shows a type label; a "received" label
 * only when the message is RECEIVED and its userId matches the current session user; the add time;
 * the intended province and city; requirement types and rental intent decoded from comma-separated
 * codes into labels; and the message text. The session user id is read again for every bound row.
 */
package com.velriro.ccsk.ui.notifications.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.notifications.bean.PublicMsgBean;

import app.store.UserSession;

import util.ObjectUtils;

import java.util.List;

import kotlin.text.StringsKt;

public final class PublicMessageAdapter extends BaseQuickAdapter<PublicMsgBean, BaseViewHolder> {


    public PublicMessageAdapter(Context contex, List<? extends PublicMsgBean> list) {
        super(R.layout.item_public_msg, (List) list);
        ObjectUtils.checkNotNullParameter(contex, "contex");

    }

    @Override
    public void convert(BaseViewHolder helper, PublicMsgBean item) {
        ObjectUtils.checkNotNullParameter(helper, "helper");
        ObjectUtils.checkNotNullParameter(item, "item");
        // Only an exact "PUBLISH" gets the public label; any other value, including null, gets the
        // network-company label.
        if (ObjectUtils.areEqual("PUBLISH", item.guestBookType)) {
            helper.setText(R.id.tv_type, "公共留言");
        } else {
            helper.setText(R.id.tv_type, "网络公司留言");
        }

        //获取用户id-比对状态
        String userId = UserSession.getInstance().getUserDetails().getId();
        // TextUtils.equals also counts two null ids as equal, so both conditions must hold for the
        // label to appear.
        if (ObjectUtils.areEqual("RECEIVED", item.state) && TextUtils.equals(userId, item.userId)) {
            helper.setText(R.id.tv_state, "已接单");
        } else {
            helper.setText(R.id.tv_state, "");
        }
        // The platform DateUtils.isToday takes addTime as epoch milliseconds, while formatting
        // uses the project's DateUtils, written fully qualified because the names clash: today
        // uses the hour-minute pattern, other days the month-day pattern.
        if (DateUtils.isToday(item.addTime)) {
            helper.setText(R.id.tv1, com.velriro.ccsk.utils.DateUtils.getData(com.velriro.ccsk.utils.DateUtils.mSDF_Hm, item.addTime));
        } else {
            helper.setText(R.id.tv1, com.velriro.ccsk.utils.DateUtils.getData(com.velriro.ccsk.utils.DateUtils.mSDF_MM_dd_HH_mm, item.addTime));
        }
        if (TextUtils.isEmpty(item.provinceName)) {
            // Blank names are set to "" on the bean itself, so the line below never prints "null";
            // for example, a null province with city "X" gives "意向城市：-X".
            item.provinceName = "";
        }
        if (TextUtils.isEmpty(item.cityName)) {
            item.cityName = "";
        }
        helper.setText(R.id.tv2, "意向城市：" + item.provinceName + "-" + item.cityName);


        //需求类型：
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.requirementType)) {
            // Splits on commas with no limit; for "REQUIRE_LAND,REQUIRE_PARK" the buffer becomes
            // "土地 园区 ". An unknown code adds only a space, and every entry leaves a trailing
            // space.
            List<String> strings = StringsKt.split(item.requirementType, new String[]{","}, false, 0);
            for (int i = 0; i < strings.size(); i++) {
                String type = strings.get(i);
                String typename = "";
                switch(type) {
                    case "REQUIRE_LAND": {
                        typename = "土地";
                        break;
                    }
                    case "REQUIRE_OFFICE": {
                        typename = "写字楼";
                        break;
                    }
                    case "REQUIRE_PLANT": {
                        typename = "厂房";
                        break;
                    }
                    case "REQUIRE_PARK": {
                        typename = "园区";
                        break;
                    }
                    default: {
                        typename = "";
                        break;
                    }

                }
                buffer.append(typename);
                buffer.append(" ");
            }
        }
        helper.setText(R.id.tv3, "需求类型：" + buffer);

        StringBuffer inRentBuffer = new StringBuffer();
        //FOR_RENTAL意向租赁  FOR_SELL意向购买
        if (!TextUtils.isEmpty(item.rentalIntent)) {
            // Decoded the same way: "FOR_RENTAL,FOR_SELL" gives "求租 求购 ", and any other code adds
            // just a space.
            List<String> types = StringsKt.split(item.rentalIntent, new String[]{","}, false, 0);
            for (int i = 0; i < types.size(); i++) {
                String s = types.get(i);
                String rType = "";
                if (ObjectUtils.areEqual(s, "FOR_RENTAL")) {
                    rType = "求租";
                } else if (ObjectUtils.areEqual(s, "FOR_SELL")) {
                    rType = "求购";
                }
                inRentBuffer.append(rType);
                inRentBuffer.append(" ");
            }
        }
        helper.setText(R.id.tv4, "租售类型：" + inRentBuffer);

        helper.setText(R.id.tv5, "需求委托：" + item.messageContent);

    }

}
