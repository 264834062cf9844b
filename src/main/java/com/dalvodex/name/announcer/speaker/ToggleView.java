/*
 * An image button that works as a two-state toggle: each click flips isChecked and reports the
 * clicked view and its new state to the CheckChangedListener. Every constructor makes the button
 * its own click listener and installs the hosting MainActivity as the listener, so the Context
 * passed in must be a MainActivity or the cast throws ClassCastException.
 */
package com.dalvodex.name.announcer.speaker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

public class ToggleView extends ImageButton implements View.OnClickListener {
	boolean isChecked;
	public boolean isChecked() {
		return isChecked;
	}
	CheckChangedListener checkChangedListener;
	public CheckChangedListener getCheckChangedListener() {
		return checkChangedListener;
	}
	public void setCheckChangedListener(CheckChangedListener checkChangedListener) {
		this.checkChangedListener = checkChangedListener;
	}
	public ToggleView(Context context) {
		super(context);
		checkChangedListener = (MainActivity) context;
		setOnClickListener(this);
	}
	public ToggleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		checkChangedListener = (MainActivity) context;
		setOnClickListener(this);
	}
	public ToggleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		checkChangedListener = (MainActivity) context;
		setOnClickListener(this);
	}
	/**
	 * Only stores the state; unlike a click, it does not notify the listener.
	 */
	public void setChecked(boolean checkedState)
	{
		if(checkedState)
		{isChecked = true;
				}
		else{
				isChecked = false;}
	}

	@Override
	public void onClick(View v) {
		Log.i("tag", "onlick of view");
		// The state is flipped before notifying, so the listener receives the new value, e.g.
		// unchecked becomes true.
		isChecked = !isChecked;
		if(checkChangedListener!=null)
		checkChangedListener.checkChanged(v,isChecked);
	}

}
