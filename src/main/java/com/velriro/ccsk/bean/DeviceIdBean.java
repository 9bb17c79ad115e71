package com.velriro.ccsk.bean;

import com.velriro.ccsk.base.BaseBean;

/**
 * Answer of api/comm/register-login-device: the id the server gave this device.
 */
public class DeviceIdBean extends BaseBean {

    private String id;

    public String getId() {
        return id;
    }
}
