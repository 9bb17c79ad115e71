package com.velriro.ccsk.ui.plant.bean

import com.velriro.ccsk.ui.me.bean.AddressBean
import java.io.Serializable

/**
 * 产品拥有者
 */
data class VectorUserBean(
    var authState: String?,
    var avatarUrl: String?,
    var companyName: String?,
    var companyOrgId: String?,
    var fullName: String?,
    var jobName: String?,
    var nickName: String?,
    var userId: String?,
    var workYear: Int?,
    var address: AddressBean?
)  : Serializable
