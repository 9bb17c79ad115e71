package com.velriro.ccsk.utils.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import d0.g_2;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import n0.a_2;

import t7.c0_2;

public class MyAppGlideModule extends a_2 {
    /**
     * 在这个方法里面替换掉Glide里面默认的网络组件，使用OkHttp进行网络访问
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        Class<g_2> modelClass = g_2.class;
        Class<InputStream> inputStreamClass = InputStream.class;
        // One client with two ten-minute durations and a true flag is built here. It is shared by
        // every request for modelClass registered below.
        c0_2.b_2 builder=new c0_2.b_2();
        builder.c(10, TimeUnit.MINUTES)
                .d(10, TimeUnit.MINUTES)
                .e(true);
        c0_2 okHttpClient = builder .b();

        //将glide框架中的网络组件切换为okHttp
        registry.r(modelClass, inputStreamClass,
                new OkHttpUrlLoader.Factory(okHttpClient));


    }

    // 关闭清单解析
    @Override
    public boolean isManifestParsingEnabled() {
        // With false, modules declared in the manifest are not looked up, so only this module's
        // registration applies.
        return false;
    }
}
