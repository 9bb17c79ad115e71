// Stand-in for ShareSDK/MobSDK (a share service, not served on Maven Central): only what the app calls.
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    static final List<HashMap<String, Object>> RECORDS = new ArrayList<>();
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    /** The platform of that NAME, or null for a platform this app does not register. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) platform = new Wechat();
            else if (WechatMoments.NAME.equals(name)) platform = new WechatMoments();
            else if (Alipay.NAME.equals(name)) platform = new Alipay();
            else return null;
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** Every share request so far (its ShareParams plus "platform"); for checks, not in the real SDK. */
    public static List<HashMap<String, Object>> getShareRecords() {
        return RECORDS;
    }
}
