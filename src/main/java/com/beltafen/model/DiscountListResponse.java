/*
 * Gson model of a category list reply: "result" plus a "Message" array of Discount entries.
 */
package com.beltafen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DiscountListResponse {

	@Expose
	@SerializedName("result")
	private Integer result;

	@Expose
	@SerializedName("Message")
	private List<Discount> messages = new ArrayList<Discount>();

	public Integer getResult() {
		return result;
	}

	public List<Discount> getMessages() {
		return messages;
	}
}
