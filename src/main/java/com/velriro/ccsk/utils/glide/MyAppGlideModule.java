/*
 * Configures Glide at startup: registerComponents swaps the network loader for GlideUrl models to
 * OkHttp, so every url image fetch goes through the client built there.
 */
package com.velriro.ccsk.utils.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

public class MyAppGlideModule extends AppGlideModule {
    /**
     * 在这个方法里面替换掉Glide里面默认的网络组件，使用OkHttp进行网络访问
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        // One client with two ten-minute durations and a true flag is built here. It is shared by
        // every GlideUrl request registered below.
        OkHttpClient.Builder builder=new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true);
        // replace, unlike append, drops Glide's default HttpUrlConnection loader, so OkHttp
        // handles all GlideUrl to InputStream loads.
        OkHttpClient okHttpClient = builder .build();

        //将glide框架中的网络组件切换为okHttp
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(okHttpClient));


    }

    // 关闭清单解析
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide scanning the manifest for older GlideModule entries, so only
        // this module configures it.
        return false;
    }
}
