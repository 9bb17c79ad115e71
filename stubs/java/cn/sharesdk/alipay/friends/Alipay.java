// Stand-in for ShareSDK/MobSDK (a share service, not served on Maven Central): only what the app calls.
package cn.sharesdk.alipay.friends;

import cn.sharesdk.framework.Platform;

public class Alipay extends Platform {
    public static final String NAME = "Alipay";

    public Alipay() {
        super("com.eg.android.AlipayGphone");
    }

    @Override
    public String getName() {
        return NAME;
    }
}
