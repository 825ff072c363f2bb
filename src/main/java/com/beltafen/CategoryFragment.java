/*
 * Shows one category's discounts in a two-column grid and, on a tap, that discount's details in a
 * dialog. onCreateView returns the empty grid at once and fills it from an asynchronous category
 * request. A tap passes the item's id to showDetail, which makes a second request and builds the
 * dialog. Both requests use the shared api field with MainActivity.APP_KEY, and every failure or
 * empty answer ends in a short toast.
 */
package com.beltafen;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import com.beltafen.adapter.DiscountGridAdapter;
import com.beltafen.ads.AdManager;
import com.beltafen.api.ApiService;
import com.beltafen.api.RetrofitClient;
import com.beltafen.model.DetailResponse;
import com.beltafen.model.Discount;
import com.beltafen.model.DiscountDetail;
import com.beltafen.model.DiscountListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryFragment extends Fragment {

	ApiService api = RetrofitClient.getClient().create(ApiService.class);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final GridView grid = new GridView(getActivity());
		grid.setNumColumns(2);
		grid.setOnItemClickListener((parent, view, i, id) -> showDetail(((Discount) parent.getItemAtPosition(i)).getId()));

		// Pager positions start at 0 and backend category ids at 1, so the first tab asks for "1"
		// and the third for "3". getArguments() must be non-null here or this line throws.
		String catId = String.valueOf(getArguments().getInt("FragmentPagerItem:Position") + 1);
		api.getCategoryWiseList(MainActivity.APP_KEY, catId).enqueue(new Callback<DiscountListResponse>() {
			@Override
			public void onResponse(Call<DiscountListResponse> call, Response<DiscountListResponse> response) {
				DiscountListResponse list = response.body();
				// A null body, as on an error status, and any result other than 1 both give the
				// same toast as an empty category.
				if (list != null && list.getResult() == 1) {
					grid.setAdapter(new DiscountGridAdapter(getActivity(), list.getMessages()));
				}
				else {
					toast("No discounts in this category");
				}
			}

			@Override
			public void onFailure(Call<DiscountListResponse> call, Throwable t) {
				toast("Could not load the discounts");
			}
		});
		return grid;
	}

	void showDetail(String discountId) {
		api.getDetailById(MainActivity.APP_KEY, discountId).enqueue(new Callback<DetailResponse>() {
			@Override
			public void onResponse(Call<DetailResponse> call, Response<DetailResponse> response) {
				DetailResponse body = response.body();
				if (body == null || body.getResult() != 1) {
					toast("Discount not found");
					return;
				}
				DiscountDetail detail = body.getDetail();
				new AlertDialog.Builder(getActivity()).setTitle(detail.getCategoryName())
						.setMessage(detail.getDetail() + "\nCode: " + detail.getCode() + "\nDiscount: " + detail.getDiscountValue()
								+ "\nValue: " + detail.getMainValue() + " " + detail.getUnitName())
						.show();
				// The ad is shown only after a dialog; not-found answers and failed loads skip it.
				AdManager.showAd1();
			}

			@Override
			public void onFailure(Call<DetailResponse> call, Throwable t) {
				toast("Could not load the discount");
			}
		});
	}

	private void toast(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	}
}
