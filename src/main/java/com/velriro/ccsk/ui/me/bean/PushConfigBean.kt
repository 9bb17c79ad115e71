package com.velriro.ccsk.ui.me.bean

import java.io.Serializable

/**
 * describe： 推送配置信息填充类
 */
data class PushConfigBean(
    var id: String?,
    var deviceId: String?,
    var allowNoticeTip: Boolean?,
    var allowPublicBookNotice: Boolean?,
    var allowSysNotice: Boolean?,
    var allowVibrationTip: Boolean?,
    var allowVoiceTip: Boolean?,
) : Serializable
