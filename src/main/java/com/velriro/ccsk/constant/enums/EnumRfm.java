/*
 * Eight RFM customer categories, each carrying a Chinese label.
 */
package com.velriro.ccsk.constant.enums;

/**
 * rfm客户分类
 * 
 *
 */
public enum EnumRfm {
	HHH("重要价值客户"),
	HLH("重要发展客户"),
	LHH("重要保持客户"),
	LLH("重要挽留客户"),
	HHL("一般价值客户"),
	HLL("一般发展客户"),
	LHL("一般保持客户"),
	LLL("一般挽留客户");




	/**
	 * 枚举值
	 */
	private String value;


	private EnumRfm(String value )
	{
		this.value = value;

	}

	public String getValue()
	{
		return value;
	}



	/**
	 * Replaces the label on the shared constant for every user.
	 */
	public void setValue(String value)
	{
		this.value = value;
	}


}
