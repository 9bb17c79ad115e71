/*
 * Carries nullable string ids and names for current and historical app versions, plus a blacklist
 * type.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable

data class AppVersionBlackListReqBean(
    var appVersionId: String?,
    var blackListType: String?,
    var hisAppVersionId: String?,
    var hisVersionName: String?,
    var hisVersionSeqNo: String?,
    var id: String?
) : Serializable
