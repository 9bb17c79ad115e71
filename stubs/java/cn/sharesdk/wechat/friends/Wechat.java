// Stand-in for ShareSDK/MobSDK (a share service, not served on Maven Central): only what the app calls.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super("com.tencent.mm");
    }

    @Override
    public String getName() {
        return NAME;
    }
}
