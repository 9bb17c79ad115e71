package com.velriro.ccsk;

import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import stubserver.LocalServer;

/** The local server of stubs/server, one for the whole test run, at the app's own address. */
public final class TestServer {

    private static LocalServer server;

    public static int port() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
    }

    public static synchronized LocalServer get() {
        if (server == null) {
            server = LocalServer.start(port());
        }
        return server;
    }
}
