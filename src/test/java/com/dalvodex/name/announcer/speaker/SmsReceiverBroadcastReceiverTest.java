/*
 * Drives the SMS receiver with hand-built GSM PDUs sent as broadcasts, and resolves sender names
 * through the contacts provider registered in setUp. Each broadcast is followed by running the
 * main looper and reading the next started service intent. One test replays such intents into
 * AnnounceService and reads the shadow engine's spoken list. The receiver's joining of multipart
 * bodies and its rejection of malformed extras are checked on the started intent alone.
 */
package com.dalvodex.name.announcer.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract.PhoneLookup;
import android.speech.tts.TextToSpeech;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import contacts.ContactsProvider;

@RunWith(RobolectricTestRunner.class)
public class SmsReceiverBroadcastReceiverTest {

	static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
	Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Puts the stub at the contacts authority so that phone lookups by the code under test
		// reach the contact inserted below.
		Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
		ContentValues alice = new ContentValues();
		alice.put(PhoneLookup.DISPLAY_NAME, "Alice");
		alice.put(PhoneLookup.NUMBER, "5551234");
		app.getContentResolver().insert(PhoneLookup.CONTENT_FILTER_URI, alice);
	}

	/** A GSM SMS-DELIVER PDU from number, with body in UCS-2. */
	static byte[] pdu(String number, String body) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0); // no service centre address
		out.write(0x04); // SMS-DELIVER
		// The address length counts digits rather than bytes.
		out.write(number.length());
		out.write(0x81);
		// Digits are packed two to a byte, so an odd count is padded with F.
		String digits = number.length() % 2 == 0 ? number : number + "F";
		for (int i = 0; i < digits.length(); i += 2) {
			// Each pair is swapped into one byte: "5551234F" gives pairs 55, 51, 23 and 4F,
			// written as 0x55, 0x15, 0x32 and 0xF4.
			out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
		}
		out.write(0); // protocol
		out.write(0x08); // UCS-2
		out.writeBytes(new byte[] { 0x62, 0x21, 0x61, 0, 0, 0, 0 }); // 2026-12-16 00:00:00
		// UCS-2 bodies are big-endian UTF-16, and the length byte counts octets, so "Hello" gives
		// 10.
		byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
		out.write(text.length);
		out.writeBytes(text);
		return out.toByteArray();
	}

	static Intent sms(Object... pdus) {
		// The varargs array becomes the Object[] extra that the receiver reads PDUs from.
		return new Intent(SMS_RECEIVED).putExtra(SmsReceiverBroadcastReceiver.SMS_EXTRA_NAME, pdus);
	}

	Intent deliver(Intent broadcast) {
		app.sendBroadcast(broadcast);
		// Broadcasts are delivered on the main looper, so the receiver runs only once it is idled.
		shadowOf(Looper.getMainLooper()).idle();
		// This gives null when the receiver started no service.
		return shadowOf(app).getNextStartedService();
	}

	@Test
	public void announcesEachMessageByContactNameOrNumber() {
		Intent first = deliver(sms(pdu("5551234", "Hello")));
		// The toast text is checked exactly as the receiver spells it.
		assertEquals("Message Recieved", ShadowToast.getTextOfLatestToast());
		Intent second = deliver(sms(pdu("5559876", "Who is this")));

		// both arrive while the speech engine is still starting
		ServiceController<AnnounceService> service = Robolectric.buildService(AnnounceService.class, first).create();
		service.startCommand(0, 1);
		service.withIntent(second).startCommand(0, 2);
		// onInit is fired by hand here, which speaks the two queued texts in order.
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		// Once ready is set, this third command is spoken immediately, after the queued ones.
		service.withIntent(first).startCommand(0, 3);

		assertEquals(Arrays.asList("Alice. Hello", "5559876. Who is this", "Alice. Hello"),
				shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());
	}

	@Test
	public void joinsTheBodiesOfAMultipartMessage() {
		// Both parts come from the same sender and are sent in one broadcast.
		Intent started = deliver(sms(pdu("5551234", "Hello, "), pdu("5551234", "see you soon")));
		assertEquals("Hello, see you soon", started.getStringExtra(SmsReceiverBroadcastReceiver.SMS_RECEIVED_BODY));
	}

	@Test
	public void startsNothingForBroadcastsWithoutReadableMessage() {
		// The three cases are a missing extra, an extra that is not an array, and an array whose
		// first element is not a byte array.
		assertNull(deliver(new Intent(SMS_RECEIVED)));
		assertNull(deliver(new Intent(SMS_RECEIVED).putExtra(SmsReceiverBroadcastReceiver.SMS_EXTRA_NAME, "not an array")));
		assertNull(deliver(sms("not bytes", new byte[] { 1, 2, 3 })));
	}
}
