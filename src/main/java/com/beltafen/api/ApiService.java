package com.beltafen.api;

import com.beltafen.model.DetailResponse;
import com.beltafen.model.DiscountListResponse;

import c.b.c_2;
import c.b.e;
import c.b.n;
import retrofit2.Call;

public interface ApiService {

	@e
	@n(a = "GetCategoryWiseList.php")
	Call<DiscountListResponse> getCategoryWiseList(@c_2(a = "AppKey") String appKey, @c_2(a = "CategoryID") String catId);

	@e
	@n(a = "GetDetailByID.php")
	Call<DetailResponse> getDetailById(@c_2(a = "AppKey") String appKey, @c_2(a = "DiscountID") String discountId);

}
