/*
 * Fills a grid with one cell per Discount from the given list, inflating grid_cell and reusing
 * recycled cells through a ViewHolder kept in each view's tag. The list is read on every call and
 * not copied. Changes to it show once the adapter is notified.
 */
package com.beltafen.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltafen.R;
import com.beltafen.model.Discount;

import java.util.List;

public class DiscountGridAdapter extends BaseAdapter {

	Activity activity;
	List<Discount> discounts;

	public DiscountGridAdapter(Activity activity, List<Discount> discounts) {
		this.activity = activity;
		this.discounts = discounts;
	}

	@Override
	public int getCount() {
		return discounts.size();
	}

	@Override
	public Object getItem(int i) {
		return discounts.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids do not stay with a discount when the list
		// changes.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		LayoutInflater inflater = activity.getLayoutInflater();
		ViewHolder holder;

		// A null view means no recycled cell is available. Only then are the child views looked
		// up, which avoids findViewById on every scroll.
		if (view == null) {
			view = inflater.inflate(R.layout.grid_cell, null);

			holder = new ViewHolder();
			holder.idView = (TextView) view.findViewById(R.id.grid_tv_id);
			holder.nameView = (TextView) view.findViewById(R.id.grid_tv_name);
			holder.offerView = (TextView) view.findViewById(R.id.grid_tv_offer);
			holder.container = (LinearLayout) view.findViewById(R.id.grid_ll);
			view.setTag(holder);
		}
		else {
			holder = (ViewHolder) view.getTag();
		}

		holder.idView.setText(discounts.get(i).getId() + "");
		holder.nameView.setText(discounts.get(i).getTitle());
		// A value of "10%" renders as three lines: "Exclusive", "10% CashBack" and "on".
		holder.offerView.setText("Exclusive\n" + discounts.get(i).getDiscountValue() + " CashBack\non");

		return view;
	}

	private class ViewHolder {
		TextView idView, nameView, offerView;
		LinearLayout container;
	}
}
