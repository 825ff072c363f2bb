/*
 * Declares the two backend calls as form-encoded POSTs that carry the app key. One lists the
 * discounts for a category id, the other fetches one discount's detail, and Gson parses the
 * replies into the response models.
 */
package com.beltafen.api;

import com.beltafen.model.DetailResponse;
import com.beltafen.model.DiscountListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

	@FormUrlEncoded
	@POST("GetCategoryWiseList.php")
	Call<DiscountListResponse> getCategoryWiseList(@Field("AppKey") String appKey, @Field("CategoryID") String catId);

	@FormUrlEncoded
	@POST("GetDetailByID.php")
	Call<DetailResponse> getDetailById(@Field("AppKey") String appKey, @Field("DiscountID") String discountId);

}
