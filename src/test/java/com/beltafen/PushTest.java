/*
 * Starts, under Robolectric, the service that the app's manifest registers for each Firebase
 * action; the stub services pass the start on to the app's callbacks. A message's title and
 * message extras must appear as the first notification's title and text. A token event must store
 * the current token under fcmToken.
 */
package com.beltafen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void showsAPushMessageAsANotification() throws Exception {
		deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Sale").putExtra("message", "20% off today"));
		Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("20% off today", notification.extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void storesTheRefreshedToken() throws Exception {
		deliver(new Intent("com.google.firebase.INSTANCE_ID_EVENT"));
		// The stub makes one token per run, so this is the value the service should have stored.
		assertEquals(FirebaseInstanceId.getInstance().getToken(), PreferenceManager.getDefaultSharedPreferences(app).getString("fcmToken", null));
	}

	// Starts the service that the manifest registers for the event, as the push library does.
	@SuppressWarnings("unchecked")
	private void deliver(Intent event) throws Exception {
		// setPackage limits the lookup to this app's own services; if none is registered,
		// resolveService gives null and this line throws.
		String name = app.getPackageManager().resolveService(event.setPackage(app.getPackageName()), 0).serviceInfo.name;
		// startCommand runs onStartCommand, where the stubs call the app's handler.
		Robolectric.buildService((Class<? extends Service>) Class.forName(name), event).create().startCommand(0, 1);
	}
}
