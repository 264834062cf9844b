/*
 * Runs the launcher activity under Robolectric and checks three things: the toggle's initial
 * state, its stored setting and image, and that an SMS is ignored while announcing is off.
 */
package com.dalvodex.name.announcer.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void toggleSwitchesAnnouncingOffAndOn() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Checks that the manifest's launch intent resolves to MainActivity before the test builds
		// it.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ToggleView toggle = activity.findViewById(R.id.toggle);
		// The mode differs from the activity's, but the name "setting" selects the same
		// preferences.
		SharedPreferences setting = app.getSharedPreferences("setting", Context.MODE_PRIVATE);
		// Nothing is stored yet, so this is the fallback of true.
		assertTrue(toggle.isChecked());
		assertEquals(R.drawable.toggle_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());

		toggle.performClick();
		// The fallback here is true, so the assertion passes only if false was actually written.
		assertFalse(setting.getBoolean("announce_msg", true));
		assertEquals(R.drawable.toggle_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());
		// A message from a stored contact would normally start AnnounceService; idling the main
		// looper runs the receiver first, so the null check below proves it was suppressed.
		app.sendBroadcast(SmsReceiverBroadcastReceiverTest.sms(SmsReceiverBroadcastReceiverTest.pdu("5551234", "Hello")));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedService());

		toggle.performClick();
		// The fallback is now false, so passing proves that true was written back.
		assertTrue(setting.getBoolean("announce_msg", false));
	}
}
