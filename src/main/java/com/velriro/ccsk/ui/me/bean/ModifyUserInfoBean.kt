/*
 * Holds user-profile edit fields in a serializable data class, all nullable; address is typed Any,
 * so it takes any value.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable

data class ModifyUserInfoBean(
    var address: Any?,
    var avatarUrl: String?,
    var contactMobile: String?,
    var editAttrKey: String?,
    var gender: String?,
    var nickName: String?,
    var workSenior: Long?,
):Serializable
