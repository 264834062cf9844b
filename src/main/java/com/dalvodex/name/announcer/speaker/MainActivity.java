/*
 * Keeps the single toggle in step with the boolean announce_msg in the "setting" preferences.
 * onCreate reads that value, falling back to true, and draws the matching image. Each checkChanged
 * call then stores the new state and redraws the toggle.
 */
package com.dalvodex.name.announcer.speaker;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

/**
 * The one screen: its toggle switches announcing of incoming messages on and off.
 */
public class MainActivity extends Activity implements CheckChangedListener {

	ToggleView toggle;
	SharedPreferences setting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// opened as SmsReceiverBroadcastReceiver opens it; announcing is on while never stored
		setting = getSharedPreferences("setting", Context.MODE_WORLD_READABLE);
		toggle = findViewById(R.id.toggle);
		// The fallback of true means a fresh install starts with the toggle checked.
		toggle.setChecked(setting.getBoolean("announce_msg", true));
		showState(toggle.isChecked());
	}

	@Override
	public void checkChanged(View v, boolean isChecked) {
		// commit writes synchronously, so the new value is stored before the image changes.
		setting.edit().putBoolean("announce_msg", isChecked).commit();
		showState(isChecked);
	}

	void showState(boolean isChecked) {
		// The state is shown only through the image resource, which is what the test checks.
		toggle.setImageResource(isChecked ? R.drawable.toggle_on : R.drawable.toggle_off);
	}
}
