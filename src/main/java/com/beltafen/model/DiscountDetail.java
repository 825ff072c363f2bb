/*
 * Gson model of one discount's full record. It maps the server's capitalised JSON keys, such as
 * "Detail", "Code" and "MainValue", onto read-only string fields.
 */
package com.beltafen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountDetail {

	@Expose
	@SerializedName("Detail")
	private String detail;

	@Expose
	@SerializedName("CategoryName")
	private String categoryName;

	@Expose
	@SerializedName("Code")
	private String code;

	@Expose
	@SerializedName("UnitName")
	private String unitName;

	@Expose
	@SerializedName("DiscountValue")
	private String discountValue;

	/**
	 * MainValue and DiscountValue are separate strings, and nothing here parses or compares them.
	 */
	@Expose
	@SerializedName("MainValue")
	private String mainValue;

	public String getDetail() {
		return detail;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCode() {
		return code;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getDiscountValue() {
		return discountValue;
	}

	public String getMainValue() {
		return mainValue;
	}
}
