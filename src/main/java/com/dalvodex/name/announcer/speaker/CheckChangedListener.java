/*
 * Callback through which a toggle reports a click together with its resulting checked state.
 */
package com.dalvodex.name.announcer.speaker;

import android.view.View;

/**
 * Told by ToggleView of each click, with the toggle's new state.
 */
public interface CheckChangedListener {
	void checkChanged(View v, boolean isChecked);
}
