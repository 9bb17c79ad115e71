/*
 * Stores whether the user has agreed to the app protocol, as a boolean in AppCache under
 * "isAgreeAppProtocol".
 */
package app.store;

import cache.AppCache;

/**
 * App设置相关
 */


public class ProtocolManager {

    public static ProtocolManager getInstance() {
        return ProtocolManager.InstanceHolder.getInstance();
    }

    /**
     * The instance is created when this holder class is first initialised, which takes no locking
     * in getInstance.
     */
    public static class InstanceHolder {
        public static ProtocolManager instance = new ProtocolManager();

        public static ProtocolManager getInstance() {
            return instance;
        }
    }

    public boolean isAgreeAppProtocol() {
        // Returns false until setAgreeAppProtocol has stored a value.
        return AppCache.getInstance().getBoolean("isAgreeAppProtocol", false);
    }


    public void setAgreeAppProtocol(boolean flag) {
        AppCache.getInstance().put("isAgreeAppProtocol", flag);
    }



}
