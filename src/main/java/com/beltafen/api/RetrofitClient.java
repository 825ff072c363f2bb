/*
 * Lazily builds one shared Retrofit instance with Gson conversion. Its base URL comes from the
 * "api.url" system property, falling back to the built-in default.
 */
package com.beltafen.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

	private static Retrofit retrofit = null;

	public static Retrofit getClient() {
		if (retrofit == null) {
			retrofit = new Retrofit.Builder().baseUrl(System.getProperty("api.url", "http://backend.example/api/"))
					.addConverterFactory(GsonConverterFactory.create()).build();
		}

		return retrofit;
	}
}
