/*
 * Holds the detail record of a plant listing as a Serializable data class. Most fields are plain
 * nullable values. The one derived view, internalFacilityMap, turns internalFacilityList into
 * display text keyed by facility name. It picks a formatter from each facility's code, and getArea
 * is shared by the area-type codes.
 */
package com.velriro.ccsk.ui.plant.bean

import com.velriro.ccsk.ui.me.bean.AddressBean
import com.velriro.ccsk.utils.EnumUtil
import com.velriro.ccsk.utils.common.EmptyUtil
import com.velriro.ccsk.utils.common.SpaceUtils

import java.io.Serializable
import java.math.BigDecimal

import format.AmountFormat

/**
 * 厂房详情
 */
data class PlantDetailBean(
    var addTime: Long?,//添加时间
    var addressBO: AddressBean?,//地址
    var areaCode: String?,//区编码
    var auditId: String?,//审核人
    var auditRemark: String?,//不通过原因
    var auditState: String?,//审核状态
    var avatarPhoto: String?,//封面图
    var cityCode: String?,//市编码
    var dataCertify: String?,//数据认证
    var dataCertifyPartnerId: String?,//第三方数据认证PartnerId
    var dataCertifyPartnerName: String?,//第三方数据认证组织
    var dataCertifyTime: Long?,//数据认证时间
    var dataFrom: String?,//数据来源
    var dataFromBizId: String?,//第三方数据业务bizId
    var dataFromDesp: String?,//数据来源描述
    var dormitorySpace: BigDecimal?,//宿舍面积
    var id: String?,
    var latitude: Double?,//纬度
    var longitude: Double?,//经度
    var modTime: Long?,//修改时间
    var officeSpace: BigDecimal?,//办公空间
    var pageUrl: String?,//详情网址
    var parkId: String?,//园区id
    var parkName: String?,//园区名称
    var plantAddressId: String?,//地址ID
    var plantCanteen: String?,//厂房内食堂
    var plantFeature: String?,//厂房特性
    var plantFireproof: String?,//厂房消防等级
    var plantFloor: String?,//厂房楼层
    var plantNewOld: String?,//厂房新旧
    var plantPower: String?,//厂房用电
    var plantSpace: BigDecimal?,//厂房面积
    var plantStruct: String?,//厂房结构
    var plantType: String?,//厂房类型
    var price: BigDecimal?,//租金
    var priceUnit: String?,//租金单位
    var profile: String?,//简介
    var provinceCode: String?,//省编码
    var publishState: String?,//上下架状态
    var publishTime: Long?,//发布时间
    var rentalIntent: String?,//租赁意向
    var specialIndustry: String?,//专项产业
    var title: String?,//标题
    var vectorCode: String?,//矢量图code
    var vectorPhotoList: MutableList<VectorPhotoBean>?,//图片
    var viewNum: Int?,//浏览数
    var internalFacilityList: MutableList<InternalFacilityBean>?,

) : Serializable {

    // Works on the area passed in rather than on any field of this class. That lets the office,
    // parking and dormitory facility entries reuse it.
    fun getArea(area: BigDecimal?): String? {
        // Formats the area with SpaceUtils under the "SCHEME_PLANT" scheme, then hands both the
        // raw area and that text to EmptyUtil.defaultTempText, whose result is returned.
        return EmptyUtil.defaultTempText(area, SpaceUtils.formatSpace(area, "SCHEME_PLANT"))
    }

    /**
     * 内部设施
     */
    val internalFacilityMap: Map<String?, String?>?
        get() = internalFacilityList?.let {
            // The map is rebuilt on every read, and a null list yields null. associate keeps list
            // order, and a null name is a valid key. If two facilities share a name, the later one
            // overwrites the earlier.
            return it.associate { internalFacilityBean ->
                Pair(
                    internalFacilityBean.name, if (internalFacilityBean.code != null) {
                        // Chooses the display text by code. Power and freight elevator format
                        // amount and append "KW" or "台". Office, parking and dormitory go through
                        // getArea. Fireproof and canteen map remark through EnumUtil. Any other
                        // code, or a null code, shows remark unchanged; for example, code "Other"
                        // with remark "Gate" gives "Gate".
                        when (internalFacilityBean.code) {
                            "Plant_Power" -> EmptyUtil.defaultTextEnd(
                                AmountFormat.format(internalFacilityBean.amount), "KW"
                            )
                            //办公空间
                            "Office_Space" ->getArea(internalFacilityBean.area)
                            "Parking_Area" -> getArea(internalFacilityBean.area) //停车场
                            "Plant_Fireproof" -> EmptyUtil.defaultText(
                                EnumUtil.INSTANCE.getDT_PlantFireproof(
                                    internalFacilityBean.remark
                                )
                            ) //消防
                            "Plant_Canteen" -> EmptyUtil.defaultText(
                                EnumUtil.INSTANCE.getDT_PlantCanteen(
                                    internalFacilityBean.remark
                                )
                            )
                            //货梯
                            "Freight_Elevator" -> EmptyUtil.defaultTextEnd(
                                AmountFormat.format(internalFacilityBean.amount), "台"
                            )
                            //宿舍
                            "Dormitory_Space" -> getArea(internalFacilityBean.area)
                            else -> internalFacilityBean.remark
                        }
                    } else internalFacilityBean.remark
                )
            }
        }

}
