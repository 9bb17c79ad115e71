/*
 * Carries five boxed on/off switches plus an id and a device id. Callers change them through
 * setters. equals, hashCode and toString all use one order: id, deviceId, then the five switches.
 * Because setters change fields that feed hashCode, an instance must not be updated while stored
 * in a hash-based collection.
 */
package app.bean3;

import util.ObjectUtils;

import java.io.Serializable;

/**
 * Final, so equality cannot be widened by a subclass.
 */
public final class PushConfigBean implements Serializable {
    /**
     * Each switch is a boxed Boolean, so null is a third state next to true and false and adds 0
     * to hashCode instead of 1231 or 1237.
     */
    public Boolean allowNoticeTip;
    public Boolean allowPublicBookNotice;
    public Boolean allowSysNotice;
    public Boolean allowVibrationTip;
    public Boolean allowVoiceTip;
    public String deviceId;
    public String id;

    public final Boolean getAllowNoticeTip() { return allowNoticeTip; }
    public final Boolean getAllowPublicBookNotice() { return allowPublicBookNotice; }
    public final Boolean getAllowSysNotice() { return allowSysNotice; }
    public final Boolean getAllowVibrationTip() { return allowVibrationTip; }
    public final Boolean getAllowVoiceTip() { return allowVoiceTip; }

    public final void setAllowNoticeTip(Boolean allowNoticeTip) { this.allowNoticeTip = allowNoticeTip; }
    public final void setAllowPublicBookNotice(Boolean allowPublicBookNotice) { this.allowPublicBookNotice = allowPublicBookNotice; }
    public final void setAllowSysNotice(Boolean allowSysNotice) { this.allowSysNotice = allowSysNotice; }
    public final void setAllowVibrationTip(Boolean allowVibrationTip) { this.allowVibrationTip = allowVibrationTip; }
    public final void setAllowVoiceTip(Boolean allowVoiceTip) { this.allowVoiceTip = allowVoiceTip; }
    /**
     * deviceId can be written here but has no getter; id has neither and is reachable only as a
     * public field.
     */
    public final void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    /**
     * Checks id and deviceId before the switches and returns false at the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PushConfigBean)) return false;
        PushConfigBean o = (PushConfigBean) other;
        if (!ObjectUtils.areEqual(id, o.id)) return false;
        if (!ObjectUtils.areEqual(deviceId, o.deviceId)) return false;
        if (!ObjectUtils.areEqual(allowNoticeTip, o.allowNoticeTip)) return false;
        if (!ObjectUtils.areEqual(allowPublicBookNotice, o.allowPublicBookNotice)) return false;
        if (!ObjectUtils.areEqual(allowSysNotice, o.allowSysNotice)) return false;
        if (!ObjectUtils.areEqual(allowVibrationTip, o.allowVibrationTip)) return false;
        if (!ObjectUtils.areEqual(allowVoiceTip, o.allowVoiceTip)) return false;
        return true;
    }

    /**
     * Example: with only allowVibrationTip = TRUE and allowVoiceTip = FALSE set, the result is
     * 1231 * 31 + 1237 = 39398.
     */
    @Override
    public int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (deviceId == null ? 0 : deviceId.hashCode());
        result = result * 31 + (allowNoticeTip == null ? 0 : allowNoticeTip.hashCode());
        result = result * 31 + (allowPublicBookNotice == null ? 0 : allowPublicBookNotice.hashCode());
        result = result * 31 + (allowSysNotice == null ? 0 : allowSysNotice.hashCode());
        result = result * 31 + (allowVibrationTip == null ? 0 : allowVibrationTip.hashCode());
        result = result * 31 + (allowVoiceTip == null ? 0 : allowVoiceTip.hashCode());
        return result;
    }

    /**
     * Fields appear in the same order as in equals, not declaration order; nulls print as "null".
     */
    @Override
    public String toString() {
        return "PushConfigBean(id=" + id + ", deviceId=" + deviceId + ", allowNoticeTip=" + allowNoticeTip +
                ", allowPublicBookNotice=" + allowPublicBookNotice + ", allowSysNotice=" + allowSysNotice +
                ", allowVibrationTip=" + allowVibrationTip + ", allowVoiceTip=" + allowVoiceTip + ")";
    }
}
