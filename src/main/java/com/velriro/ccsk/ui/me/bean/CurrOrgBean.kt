/*
 * Carries organization and park identifiers, logo, type and state fields as nullable strings;
 * data-class equality compares all twelve fields.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable

data class CurrOrgBean(
    var authState: String?,
    var avatarUrl: String?,
    var companyOrgId: String?,
    var companyType: String?,
    var currentOrgId: String?,
    var orgLogo: String?,
    var orgName: String?,
    var orgState: String?,
    var orgType: String?,
    var parkDataState: String?,
    var parkId: String?,
    var parkName: String?
) : Serializable
