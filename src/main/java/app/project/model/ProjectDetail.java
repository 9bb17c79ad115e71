/*
 * Holds one project's detail record as mutable public fields and implements Serializable. Most
 * getters hand back a field unchanged. The two text getters instead combine an amount with its
 * unit through MoneyFormatExtKt.getAmountUnit, and they fall back to EmptyUtil.NO_DATA when either
 * part is missing. equals, hashCode and toString each walk every field in declaration order. A
 * field added to the class therefore has to be added to all three, so that the hash keeps
 * following the fields equals compares and the field shows up in the toString output.
 */
package app.project.model;

import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.utils.common.EmptyUtil;
import com.velriro.ccsk.utils.common.MoneyFormatExtKt;

import util.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public final class ProjectDetail implements Serializable {
    /**
     * Boxed Long that may be null; hashCode counts null as 0, and unboxing a null into a long
     * throws NullPointerException.
     */
    public Long addTime;

    /**
     * Not shown on its own: getAttractAmountText formats it only when attractAmountUnit is also
     * set.
     */
    public BigDecimal attractAmount;

    /**
     * A null or empty value makes getAttractAmountText return EmptyUtil.NO_DATA even when
     * attractAmount is set.
     */
    public String attractAmountUnit;

    public String auditId;

    public String auditRemark;

    public String auditState;

    public String belongIndustry;

    public String belongIndustryId;

    /**
     * Kept alongside companyAddressId, and both are compared separately in equals, so two objects
     * that differ in only one of them are unequal.
     */
    public AddressBean companyAddressBO;

    public String companyAddressId;

    public String companyContact;

    public String companyContactPhone;

    public String companyEmail;

    public String companyFax;

    public String companyName;

    public String companyPostalCode;

    /**
     * Paired with expectAnnualIncomeUnit in getExpectAnnualIncomeText; without a non-empty unit
     * this amount is never formatted.
     */
    public BigDecimal expectAnnualIncome;

    public String expectAnnualIncomeUnit;

    /**
     * Boxed, and getExpectEmployment returns it as is, so callers have to handle null before
     * unboxing to int.
     */
    public Integer expectEmployment;

    public String expectPaybackPeriod;

    /**
     * Printed under the label id in the toString output, not recordId.
     */
    public String recordId;

    /**
     * hashCode folds this in through AddressBean's own hashCode, so that class's hashing decides
     * this field's share of the result.
     */
    public AddressBean intentAddressBO;

    public String intentAddressId;

    public String intentAreaCode;

    public String intentCityCode;

    public String intentProvinceCode;

    public String investWay;

    public Long modTime;

    public String noticeCode;

    public String pageUrl;

    public String projectAdvantage;

    /**
     * Unlike attractAmount and expectAnnualIncome, this amount is handed back raw by
     * getProjectAmount, with no formatting and no NO_DATA fallback.
     */
    public BigDecimal projectAmount;

    /**
     * Read by both getAmountUnit and getProjectAmountUnit.
     */
    public String projectAmountUnit;

    public String projectCate;

    public String projectChain;

    public String projectContent;

    public String projectEnvironment;

    public String projectInvestorRequire;

    public String projectMarked;

    public String projectNature;

    public String projectType;

    public String projectValid;

    public String publishState;

    /**
     * May be null; getPublishTime returns the boxed value unchanged.
     */
    public Long publishTime;

    public String title;

    public String userId;

    public String userName;

    /**
     * Last field in equals, hashCode and toString; its comparison decides equals once every
     * earlier field has matched.
     */
    public Integer viewNum;

    public String getTitle() {
        return title;
    }

    // The unit key of projectAmount, as include_project_basic_info reads it.
    public String getAmountUnit() {
        // Returns the same field as getProjectAmountUnit, so the two getters always agree.
        return projectAmountUnit;
    }

    public String getUserId() {
        return userId;
    }

    public String getBelongIndustry() {
        return belongIndustry;
    }

    public AddressBean getCompanyAddressBO() {
        return companyAddressBO;
    }

    public String getCompanyContact() {
        return companyContact;
    }

    public String getCompanyContactPhone() {
        return companyContactPhone;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getCompanyFax() {
        return companyFax;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPostalCode() {
        return companyPostalCode;
    }

    /**
     * Formats only when attractAmount is non-null and attractAmountUnit is non-null and non-empty;
     * an empty unit with any amount takes the else branch.
     */
    public String getAttractAmountText() {
        // The unit's null test comes before isEmpty, so isEmpty is never called on null.
        if (attractAmount != null && attractAmountUnit != null && !attractAmountUnit.isEmpty()) {
            return MoneyFormatExtKt.getAmountUnit(attractAmount, attractAmountUnit);
        } else {
            // The same NO_DATA value is returned for every missing part, so the caller cannot tell
            // which part was absent.
            return EmptyUtil.NO_DATA;
        }
    }

    /**
     * Same rule as getAttractAmountText, applied to expectAnnualIncome and expectAnnualIncomeUnit.
     */
    public String getExpectAnnualIncomeText() {
        if (expectAnnualIncome != null && expectAnnualIncomeUnit != null && !expectAnnualIncomeUnit.isEmpty()) {
            return MoneyFormatExtKt.getAmountUnit(expectAnnualIncome, expectAnnualIncomeUnit);
        } else {
            return EmptyUtil.NO_DATA;
        }
    }

    /**
     * Boxed result that may be null; assigning it straight to an int throws NullPointerException.
     */
    public Integer getExpectEmployment() {
        return expectEmployment;
    }

    public String getExpectPaybackPeriod() {
        return expectPaybackPeriod;
    }

    public String getRecordId() {
        return recordId;
    }

    public AddressBean getIntentAddressBO() {
        return intentAddressBO;
    }

    public String getInvestWay() {
        return investWay;
    }

    public String getNoticeCode() {
        return noticeCode;
    }

    public String getProjectAdvantage() {
        return projectAdvantage;
    }

    public BigDecimal getProjectAmount() {
        return projectAmount;
    }

    /**
     * Same value as getAmountUnit; both read projectAmountUnit.
     */
    public String getProjectAmountUnit() {
        return projectAmountUnit;
    }

    public String getProjectEnvironment() {
        return projectEnvironment;
    }

    public String getProjectInvestorRequire() {
        return projectInvestorRequire;
    }

    public String getProjectMarked() {
        return projectMarked;
    }

    public String getProjectNature() {
        return projectNature;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectValid() {
        return projectValid;
    }

    /**
     * May return null; unboxing to long without a check throws NullPointerException.
     */
    public Long getPublishTime() {
        return publishTime;
    }

    /**
     * Equality is by value over every field, in the same order that hashCode uses.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference skips the whole field walk.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other classes; because the class is final, no
        // subclass instance can ever be equal, so the check stays symmetric.
        if (!(obj instanceof ProjectDetail)) {
            return false;
        } else {
            ProjectDetail other = (ProjectDetail) obj;
            // Compares field by field in declaration order and returns false at the first
            // difference, so the cost depends on how early two objects diverge.
            if (!ObjectUtils.equals(addTime, other.addTime)) {
                return false;
            } else if (!ObjectUtils.equals(attractAmount, other.attractAmount)) {
                return false;
            } else if (!ObjectUtils.equals(attractAmountUnit, other.attractAmountUnit)) {
                return false;
            } else if (!ObjectUtils.equals(auditId, other.auditId)) {
                return false;
            } else if (!ObjectUtils.equals(auditRemark, other.auditRemark)) {
                return false;
            } else if (!ObjectUtils.equals(auditState, other.auditState)) {
                return false;
            } else if (!ObjectUtils.equals(belongIndustry, other.belongIndustry)) {
                return false;
            } else if (!ObjectUtils.equals(belongIndustryId, other.belongIndustryId)) {
                return false;
            } else if (!ObjectUtils.equals(companyAddressBO, other.companyAddressBO)) {
                return false;
            } else if (!ObjectUtils.equals(companyAddressId, other.companyAddressId)) {
                return false;
            } else if (!ObjectUtils.equals(companyContact, other.companyContact)) {
                return false;
            } else if (!ObjectUtils.equals(companyContactPhone, other.companyContactPhone)) {
                return false;
            } else if (!ObjectUtils.equals(companyEmail, other.companyEmail)) {
                return false;
            } else if (!ObjectUtils.equals(companyFax, other.companyFax)) {
                return false;
            } else if (!ObjectUtils.equals(companyName, other.companyName)) {
                return false;
            } else if (!ObjectUtils.equals(companyPostalCode, other.companyPostalCode)) {
                return false;
            } else if (!ObjectUtils.equals(expectAnnualIncome, other.expectAnnualIncome)) {
                return false;
            } else if (!ObjectUtils.equals(expectAnnualIncomeUnit, other.expectAnnualIncomeUnit)) {
                return false;
            } else if (!ObjectUtils.equals(expectEmployment, other.expectEmployment)) {
                return false;
            } else if (!ObjectUtils.equals(expectPaybackPeriod, other.expectPaybackPeriod)) {
                return false;
            } else if (!ObjectUtils.equals(recordId, other.recordId)) {
                return false;
            } else if (!ObjectUtils.equals(intentAddressBO, other.intentAddressBO)) {
                return false;
            } else if (!ObjectUtils.equals(intentAddressId, other.intentAddressId)) {
                return false;
            } else if (!ObjectUtils.equals(intentAreaCode, other.intentAreaCode)) {
                return false;
            } else if (!ObjectUtils.equals(intentCityCode, other.intentCityCode)) {
                return false;
            } else if (!ObjectUtils.equals(intentProvinceCode, other.intentProvinceCode)) {
                return false;
            } else if (!ObjectUtils.equals(investWay, other.investWay)) {
                return false;
            } else if (!ObjectUtils.equals(modTime, other.modTime)) {
                return false;
            } else if (!ObjectUtils.equals(noticeCode, other.noticeCode)) {
                return false;
            } else if (!ObjectUtils.equals(pageUrl, other.pageUrl)) {
                return false;
            } else if (!ObjectUtils.equals(projectAdvantage, other.projectAdvantage)) {
                return false;
            } else if (!ObjectUtils.equals(projectAmount, other.projectAmount)) {
                return false;
            } else if (!ObjectUtils.equals(projectAmountUnit, other.projectAmountUnit)) {
                return false;
            } else if (!ObjectUtils.equals(projectCate, other.projectCate)) {
                return false;
            } else if (!ObjectUtils.equals(projectChain, other.projectChain)) {
                return false;
            } else if (!ObjectUtils.equals(projectContent, other.projectContent)) {
                return false;
            } else if (!ObjectUtils.equals(projectEnvironment, other.projectEnvironment)) {
                return false;
            } else if (!ObjectUtils.equals(projectInvestorRequire, other.projectInvestorRequire)) {
                return false;
            } else if (!ObjectUtils.equals(projectMarked, other.projectMarked)) {
                return false;
            } else if (!ObjectUtils.equals(projectNature, other.projectNature)) {
                return false;
            } else if (!ObjectUtils.equals(projectType, other.projectType)) {
                return false;
            } else if (!ObjectUtils.equals(projectValid, other.projectValid)) {
                return false;
            } else if (!ObjectUtils.equals(publishState, other.publishState)) {
                return false;
            } else if (!ObjectUtils.equals(publishTime, other.publishTime)) {
                return false;
            } else if (!ObjectUtils.equals(title, other.title)) {
                return false;
            } else if (!ObjectUtils.equals(userId, other.userId)) {
                return false;
            } else if (!ObjectUtils.equals(userName, other.userName)) {
                return false;
            } else return ObjectUtils.equals(viewNum, other.viewNum);
        }
    }

    /**
     * Combines every field in the same order as equals with the 31 multiplier, so each field that
     * equals compares also feeds the hash.
     */
    @Override
    public int hashCode() {
        // Null fields contribute 0, so a null field adds the same amount as a field whose hash is
        // 0.
        int result = addTime == null ? 0 : addTime.hashCode();
        // Each step multiplies the running value by 31 before adding, so order matters: with
        // addTime hashing to 5 and attractAmount null, result is 31 * 5 + 0 = 155 after this line.
        result = 31 * result + (attractAmount == null ? 0 : attractAmount.hashCode());
        result = 31 * result + (attractAmountUnit == null ? 0 : attractAmountUnit.hashCode());
        result = 31 * result + (auditId == null ? 0 : auditId.hashCode());
        result = 31 * result + (auditRemark == null ? 0 : auditRemark.hashCode());
        result = 31 * result + (auditState == null ? 0 : auditState.hashCode());
        result = 31 * result + (belongIndustry == null ? 0 : belongIndustry.hashCode());
        result = 31 * result + (belongIndustryId == null ? 0 : belongIndustryId.hashCode());
        result = 31 * result + (companyAddressBO == null ? 0 : companyAddressBO.hashCode());
        result = 31 * result + (companyAddressId == null ? 0 : companyAddressId.hashCode());
        result = 31 * result + (companyContact == null ? 0 : companyContact.hashCode());
        result = 31 * result + (companyContactPhone == null ? 0 : companyContactPhone.hashCode());
        result = 31 * result + (companyEmail == null ? 0 : companyEmail.hashCode());
        result = 31 * result + (companyFax == null ? 0 : companyFax.hashCode());
        result = 31 * result + (companyName == null ? 0 : companyName.hashCode());
        result = 31 * result + (companyPostalCode == null ? 0 : companyPostalCode.hashCode());
        // BigDecimal hashing includes scale, so 1.0 (unscaled 10, scale 1) and 1.00 (unscaled 100,
        // scale 2) make different contributions here.
        result = 31 * result + (expectAnnualIncome == null ? 0 : expectAnnualIncome.hashCode());
        result = 31 * result + (expectAnnualIncomeUnit == null ? 0 : expectAnnualIncomeUnit.hashCode());
        result = 31 * result + (expectEmployment == null ? 0 : expectEmployment.hashCode());
        result = 31 * result + (expectPaybackPeriod == null ? 0 : expectPaybackPeriod.hashCode());
        result = 31 * result + (recordId == null ? 0 : recordId.hashCode());
        result = 31 * result + (intentAddressBO == null ? 0 : intentAddressBO.hashCode());
        result = 31 * result + (intentAddressId == null ? 0 : intentAddressId.hashCode());
        result = 31 * result + (intentAreaCode == null ? 0 : intentAreaCode.hashCode());
        result = 31 * result + (intentCityCode == null ? 0 : intentCityCode.hashCode());
        result = 31 * result + (intentProvinceCode == null ? 0 : intentProvinceCode.hashCode());
        result = 31 * result + (investWay == null ? 0 : investWay.hashCode());
        result = 31 * result + (modTime == null ? 0 : modTime.hashCode());
        result = 31 * result + (noticeCode == null ? 0 : noticeCode.hashCode());
        result = 31 * result + (pageUrl == null ? 0 : pageUrl.hashCode());
        result = 31 * result + (projectAdvantage == null ? 0 : projectAdvantage.hashCode());
        result = 31 * result + (projectAmount == null ? 0 : projectAmount.hashCode());
        result = 31 * result + (projectAmountUnit == null ? 0 : projectAmountUnit.hashCode());
        result = 31 * result + (projectCate == null ? 0 : projectCate.hashCode());
        result = 31 * result + (projectChain == null ? 0 : projectChain.hashCode());
        result = 31 * result + (projectContent == null ? 0 : projectContent.hashCode());
        result = 31 * result + (projectEnvironment == null ? 0 : projectEnvironment.hashCode());
        result = 31 * result + (projectInvestorRequire == null ? 0 : projectInvestorRequire.hashCode());
        result = 31 * result + (projectMarked == null ? 0 : projectMarked.hashCode());
        result = 31 * result + (projectNature == null ? 0 : projectNature.hashCode());
        result = 31 * result + (projectType == null ? 0 : projectType.hashCode());
        result = 31 * result + (projectValid == null ? 0 : projectValid.hashCode());
        result = 31 * result + (publishState == null ? 0 : publishState.hashCode());
        result = 31 * result + (publishTime == null ? 0 : publishTime.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (userId == null ? 0 : userId.hashCode());
        result = 31 * result + (userName == null ? 0 : userName.hashCode());
        // int arithmetic overflows and wraps silently over these steps, yet the result stays the
        // same for the same field values.
        result = 31 * result + (viewNum == null ? 0 : viewNum.hashCode());
        return result;
    }

    /**
     * Builds one line that names the class ProjectDetailBean and lists each field as name=value in
     * declaration order, with recordId shown as id.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as null and nested AddressBean values through
        // their own toString.
        return "ProjectDetailBean("
                + "addTime=" + addTime
                + ", "
                + "attractAmount=" + attractAmount + ", "
                + "attractAmountUnit=" + attractAmountUnit + ", "
                + "auditId=" + auditId + ", "
                + "auditRemark=" + auditRemark + ", "
                + "auditState=" + auditState + ", "
                + "belongIndustry=" + belongIndustry + ", "
                + "belongIndustryId=" + belongIndustryId + ", "
                + "companyAddressBO=" + companyAddressBO + ", "
                + "companyAddressId=" + companyAddressId + ", "
                + "companyContact=" + companyContact + ", "
                + "companyContactPhone=" + companyContactPhone + ", "
                + "companyEmail=" + companyEmail + ", "
                + "companyFax=" + companyFax + ", "
                + "companyName=" + companyName + ", "
                + "companyPostalCode=" + companyPostalCode + ", "
                + "expectAnnualIncome=" + expectAnnualIncome
                + ", "
                + "expectAnnualIncomeUnit=" + expectAnnualIncomeUnit + ", "
                + "expectEmployment=" + expectEmployment + ", "
                + "expectPaybackPeriod=" + expectPaybackPeriod + ", "
                + "id=" + recordId + ", "
                + "intentAddressBO=" + intentAddressBO + ", "
                + "intentAddressId=" + intentAddressId + ", "
                + "intentAreaCode=" + intentAreaCode + ", "
                + "intentCityCode=" + intentCityCode + ", "
                + "intentProvinceCode=" + intentProvinceCode + ", "
                + "investWay=" + investWay + ", "
                + "modTime=" + modTime + ", "
                + "noticeCode=" + noticeCode + ", "
                + "pageUrl=" + pageUrl + ", "
                + "projectAdvantage=" + projectAdvantage + ", "
                + "projectAmount=" + projectAmount + ", "
                + "projectAmountUnit=" + projectAmountUnit
                + ", "
                + "projectCate=" + projectCate + ", "
                + "projectChain=" + projectChain + ", "
                + "projectContent=" + projectContent + ", "
                + "projectEnvironment=" + projectEnvironment
                + ", "
                + "projectInvestorRequire=" + projectInvestorRequire + ", "
                + "projectMarked=" + projectMarked + ", "
                + "projectNature=" + projectNature + ", "
                + "projectType=" + projectType + ", "
                + "projectValid=" + projectValid + ", "
                + "publishState=" + publishState + ", "
                + "publishTime=" + publishTime
                + ", "
                + "title=" + title + ", "
                + "userId=" + userId + ", "
                + "userName=" + userName + ", "
                + "viewNum=" + viewNum + ")";
    }
}
