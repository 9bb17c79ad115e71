/*
 * Holds one attachment's details in nullable, mutable fields, and can be Java-serialized.
 */
package com.velriro.ccsk.ui.project.bean

import java.io.Serializable

/**
 * Equality and hashCode use all eight fields, so changing any field changes both.
 */
data class AttachBean(
    var addTime: Long?,
    var attachOssUrl: String?,
    var attachType: String?,
    var fileName: String?,
    var fileType: String?,
    var id: String?,
    var investNoticeId: String?,
    var modTime: Long?
):Serializable
