/*
 * Stores each newly issued Firebase registration token under "fcmToken" in the default shared
 * preferences, written synchronously with commit.
 */
package com.beltafen.PushNotification;

import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

	@Override
	public void onTokenRefresh() {
		String refreshToken = FirebaseInstanceId.getInstance().getToken();
		PreferenceManager.getDefaultSharedPreferences(this).edit().putString("fcmToken",refreshToken).commit();
	}
}
