/*
 * Lists reasons a user's verification can fail, each with a category prefix, a code string and a
 * Chinese message. createEnum turns a received code back into its constant.
 */
package com.velriro.ccsk.constant.enums;

/**
 * 用户认证失败原因类别
 *
 */
public enum EnumFailureReason {
	/**
	 * 证照错误
	 */
	LIC_A_BLURRY("LIC", "LIC_A_BLURRY", "营业执照照片模糊"),

	LIC_B_ERROR("LIC", "LIC_B_ERROR", "营业执照号码填写错误，可能遗漏、填错、大小写错误"),

	LIC_C_UN_MATCH("LIC", "LIC_C_UN_MATCH", "全称需要和营业执照全称一致（不可带有数字、字母、符号、空格等）"),

	LIC_D_REPEAT("LIC", "LIC_D_REPEAT", "该营业执照已重复提交，相同营业执照只允许申请开通一次"),

	/**
	 * 法人身份证信息错误
	 */
	CORP_A_ERROR("CORP", "CORP_A_ERROR", "法人信息不一致、身份证号码填写错误身份证"),

	/**
	 * 银行卡错误
	 */
	BANK_ACCT_A_ERROR("BANK_ACCT", "BANK_ACCT_A_ERROR", "银行卡信息错误，可能卡号、开户行、户名填写错误"),

	/**
	 * 门店错误
	 */
	STORE_A_BLURRY("STORE", "STORE_A_BLURRY", "门店照片不符合要求，请拍摄出清晰照"),

	/**
	 * 其他错误
	 */
	OTHER_A("OTHER", "OTHER_A", "其他");

	/**
	 * Category groups constants by the first part of the code, such as LIC or BANK_ACCT.
	 */
	private String cate;
	private String code;
	private String msg;

	private EnumFailureReason(String cate, String code, String msg) {
		this.cate = cate;
		this.code = code;
		this.msg = msg;
	}

	/**
	 * 根据code返回表现数据的枚举
	 */
	public static EnumFailureReason createEnum(String value) {

		// Linear scan in declaration order; for example "LIC_D_REPEAT" returns LIC_D_REPEAT, while
		// an unknown code or null (equals(null) is false) falls through to null.
		for (EnumFailureReason v : values()) {
			if (v.getCode().equals(value)) {
				return v;
			}
		}

		return null;
	}

	public String getCate() {
		return cate;
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Changing the category alters the shared constant for the whole process.
	 */
	public void setCate(String cate) {
		this.cate = cate;
	}

}
