/*
 * Gson model of a detail reply: "result" plus a "Message" key that here holds a single
 * DiscountDetail object, not a list.
 */
package com.beltafen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailResponse {

	@Expose
	@SerializedName("result")
	private Integer result;

	@Expose
	@SerializedName("Message")
	private DiscountDetail detail;

	public Integer getResult() {
		return result;
	}

	public DiscountDetail getDetail() {
		return detail;
	}
}
