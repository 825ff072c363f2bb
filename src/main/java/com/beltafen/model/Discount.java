/*
 * Gson model of one discount in a category list. Every field, including the id, is kept as a
 * string exactly as the server sends it.
 */
package com.beltafen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Discount {

	@Expose
	@SerializedName("DiscountID")
	private String id;

	@Expose
	@SerializedName("Title")
	private String title;

	@Expose
	@SerializedName("DiscountValue")
	private String discountValue;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDiscountValue() {
		return discountValue;
	}
}
