/*
 * Holds one project's detail record as a serializable data class whose fields are all nullable, so
 * any field may be absent: company, intended investment location, money figures with separate unit
 * strings, and publication state. Two helpers turn an amount plus its unit into one display string
 * through getAmountUnit, and fall back to EmptyUtil.NO_DATA when either part is missing. The
 * nested AddressBean and AttachBean values must also be Serializable, or Java serialization of a
 * bean holding them throws NotSerializableException.
 */
package com.velriro.ccsk.ui.project.bean

import com.velriro.ccsk.ui.me.bean.AddressBean
import com.velriro.ccsk.utils.common.EmptyUtil
import com.velriro.ccsk.utils.common.getAmountUnit
import java.io.Serializable
import java.math.BigDecimal

/**
 * 项目详情bean
 */
data class ProjectDetailBean(
    //新增时间
    var addTime: Long?,
    //招商引资金额
    var attractAmount: BigDecimal?,
    //招商引资金额单位
    var attractAmountUnit: String?,
    var auditId: String?,
    var auditRemark: String?,
    var auditState: String?,
    var belongIndustry: String?,
    var belongIndustryId: String?,
    var companyAddressBO: AddressBean?,
    var companyAddressId: String?,
    var companyContact: String?,
    //联系电话
    var companyContactPhone: String?,
    var companyEmail: String?,
    var companyFax: String?,
    //企业名称
    var companyName: String?,
    var companyPostalCode: String?,
    //预期年收益
    var expectAnnualIncome: BigDecimal?,
    //预期年收益单位
    var expectAnnualIncomeUnit: String?,
    //预期带动就业人数
    var expectEmployment: Int?,
    //预期投资回收期
    var expectPaybackPeriod: String?,
    var id: String?,
    //意向投资地地址
    var intentAddressBO: AddressBean?,
    //片区地址
    var intentAreaAddressBO: AddressBean?,
    //投资地址id
    var intentAddressId: String?,
    //县级地区
    var intentAreaCode: String?,
    //市级地区
    var intentCityCode: String?,
    //省级地区
    var intentProvinceCode: String?,
    //投资方式
    var investWay: String?,
    var modTime: Long?,
    //通知编码
    var noticeCode: String?,
    var pageUrl: String?,
    //项目优势
    var projectAdvantage: String?,
    //项目投资额
    var projectAmount: BigDecimal?,
    //项目投资额单位
    var projectAmountUnit: String?,
    //项目种类
    var projectCate: String?,
    //重点产业链
    var projectChain: String?,
    //行业产业链
    var industryChain: String?,
    //项目摘要
    var projectContent: String?,
    //营商环境
    var projectEnvironment: String?,
    //对投资人的要求
    var projectInvestorRequire: String?,
    var projectMarked: String?,
    //项目性质
    var projectNature: String?,
    //项目类型
    var projectType: String?,
    //有效期
    var projectValid: String?,
    //有效期
    var projectValidStr: String?,
    var publishState: String?,
    //发布时间
    var publishTime: Long?,
    //截止时间
    var projectEndTime: Long?,
    var title: String?,
    var userId: String?,
    var userName: String?,
    //公司简介
    var companyIntro: String?,
    //载体需求
    var vectorDemand: String?,
    //项目投资强度及产出收益
    var projectIncomeRemark: String?,
    //位置描述
    var locationDescription: String?,
    //实施主体
    var implCompany: String?,
    //合作意向
    var cooperationIntent: String?,
    //项目情况
    var projectSituation: String?,
    //项目进度
    var projectProgress: String?,
    //规划指标
    var planIndicators: String?,
    //规划用地性质
    var planLandNature: String?,
    //浏览量
    var viewNum: Int?,
    var investNoticeAttachList: List<AttachBean>?,
) : Serializable {
    //金额与单位都有时返回带单位的金额，否则返回无数据占位
    fun getDefaultAttractAmountUnit(): String {
        // A null amount, or a unit that is null or empty, counts as missing. A zero amount still
        // passes the check and gets formatted.
        if (attractAmount != null && !attractAmountUnit.isNullOrEmpty()) {
            // The !! assertions are needed because Kotlin cannot smart-cast mutable class
            // properties after a null check. They assume the fields are not changed between the
            // check and this call.
            return getAmountUnit(attractAmount!!, attractAmountUnit!!)
        }
        return EmptyUtil.NO_DATA
    }

    // Applies the same rule as the attract-amount helper to expected annual income. A known income
    // with an empty unit still shows the placeholder.
    fun getDefaultExpectAnnualIncomeUnit(): String {
        if (expectAnnualIncome != null && !expectAnnualIncomeUnit.isNullOrEmpty()) {
            return getAmountUnit(expectAnnualIncome!!, expectAnnualIncomeUnit!!)
        }
        // Reached when the income is null or its unit is null or empty.
        return EmptyUtil.NO_DATA
    }
}
