/*
 * Joins each start intent's sender and body into one utterance for a TextToSpeech engine that
 * onCreate builds with this service as its init listener. The ready flag and the pending list are
 * shared between onStartCommand and onInit, and onInit is the only place that sets ready. Every
 * utterance goes through speak, which uses QUEUE_ADD so that a new message waits behind one still
 * being spoken.
 */
package com.dalvodex.name.announcer.speaker;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

/**
 * Speaks each message that SmsReceiverBroadcastReceiver hands on: the sender's contact name, or
 * the number when no contact matches, then the body. Messages that come while the speech engine
 * is still starting wait for it and are spoken in order.
 */
public class AnnounceService extends Service implements TextToSpeech.OnInitListener {

	TextToSpeech tts;
	boolean ready;
	final List<String> pending = new ArrayList<String>();

	@Override
	public void onCreate() {
		super.onCreate();
		tts = new TextToSpeech(this, this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String name = intent.getStringExtra(SmsReceiverBroadcastReceiver.SMS_SENDER_NAME);
		String number = intent.getStringExtra(SmsReceiverBroadcastReceiver.SMS_SENDER_NUMBER);
		String body = intent.getStringExtra(SmsReceiverBroadcastReceiver.SMS_RECEIVED_BODY);
		// The name wins when present, so a known sender gives "Alice. Hello" and an unknown one
		// gives "5559876. Who is this".
		String text = (name != null ? name : number) + ". " + body;
		if (ready) {
			speak(text);
		} else {
			pending.add(text);
		}
		// not restarted after being killed, so the intent is never null
		return START_NOT_STICKY;
	}

	@Override
	public void onInit(int status) {
		// On any other status ready stays false, so texts keep collecting in pending and nothing
		// is spoken.
		if (status == TextToSpeech.SUCCESS) {
			ready = true;
			for (String text : pending) {
				speak(text);
			}
			// The list is cleared after the loop, not inside it, because removing entries while
			// iterating would throw ConcurrentModificationException.
			pending.clear();
		}
	}

	void speak(String text) {
		tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
	}

	@Override
	public void onDestroy() {
		// Frees the engine created in onCreate.
		tts.shutdown();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
