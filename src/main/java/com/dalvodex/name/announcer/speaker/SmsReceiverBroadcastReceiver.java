/*
 * Reacts to an incoming SMS broadcast by joining the message parts into one body, looking the
 * sender's number up in the contacts, and handing the number, contact name and body to
 * AnnounceService as extras before showing a short toast. It does this only when the
 * "announce_msg" flag in the "setting" preferences is on. onReceive stores the Context in a field
 * because getContactName needs it to reach the ContentResolver, so getContactName only works after
 * onReceive has set that field.
 */
package com.dalvodex.name.announcer.speaker;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.SmsMessage;
import android.util.Log;
import android.widget.Toast;

public class SmsReceiverBroadcastReceiver extends BroadcastReceiver{

	 String body,address;
	Context context;
	public static final String SMS_SENDER_NUMBER = "sms_sender_number"; //providing the key
    public static final String SMS_SENDER_NAME = "sms_sender_name"; //providing the key
    public static final String SMS_RECEIVED_BODY = "sms_reieved_body"; //providing the key
	    public static final String SMS_EXTRA_NAME = "pdus";
	    
	    
	 @Override
	 public void onReceive(Context context, Intent intent) {
	     this.context = context;
	     
	        Bundle bundle = intent.getExtras();
	        SharedPreferences sharedread = context.getSharedPreferences("setting", Context.MODE_WORLD_READABLE);
	    		
	        // The flag defaults to true, so messages are announced unless the setting has been
	        // turned off; a broadcast with no extras does nothing.
	        if (bundle != null && sharedread.getBoolean("announce_msg", true))
	        {
	        	Object pdus = bundle.get(SMS_EXTRA_NAME);
	        	// A missing "pdus" extra, or one that is not an array, ends the broadcast without
	        	// starting the service.
	        	if (!(pdus instanceof Object[]))
	        	{
	        		return;
	        	}
	        	Object[] smsExtra = (Object[]) pdus;
	        	
	        	// the PDUs' bodies are joined in order, as a long SMS comes in parts; the last sender is kept
	        	body = null;
	        	for (int i = 0; i < smsExtra.length; i++)
	        	{
	        	// Entries that are not byte arrays, or that give no message or no body, are
	        	// skipped rather than failing the whole broadcast.
	        	if (!(smsExtra[i] instanceof byte[]))
	        	{
	        		continue;
	        	}
	        	SmsMessage sms = SmsMessage.createFromPdu((byte[]) smsExtra[i]);
	        	if (sms == null || sms.getMessageBody() == null)
	        	{
	        		continue;
	        	}
	        	
	        	// For example, parts "Hel" and "lo" give the body "Hello".
	        	body = body == null ? sms.getMessageBody() : body + sms.getMessageBody();
	        	address= sms.getOriginatingAddress();
	        	
	        	}
	        	
	        	// If no part yielded a body or a sender, nothing is announced.
	        	if (body == null || address == null)
	        	{
	        		return;
	        	}
	        	
	        	Log.i("call", "msg received");
	        	Intent serviceIntent = new Intent(context, AnnounceService.class);
	        	 serviceIntent.putExtra("from", "sms");
	        	 // The name is null when no contact matches the number, so this extra can be null.
	        	 serviceIntent.putExtra(SMS_SENDER_NAME, getContactName(address));
	        	 serviceIntent.putExtra(SMS_RECEIVED_BODY, body);
	        	 serviceIntent.putExtra(SMS_SENDER_NUMBER, address);
	        	 serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	          serviceIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	          context.startService(serviceIntent);
	       Toast.makeText(context, "Message Recieved", Toast.LENGTH_SHORT).show();
	        }
	 }

	 public String getContactName(String phoneNumber) {
			// The PhoneLookup filter URI matches the number against stored contact numbers;
			// Uri.encode keeps characters such as "+" or "#" from breaking the path.
			Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

			String[] projection = new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME };

			ContentResolver contentResolver=context.getContentResolver();

			Cursor cursor=null;
			try {
			    cursor = contentResolver.query(uri, projection, null, null, null);

			    // Only the first matching contact's display name is used; no matching row gives
			    // null.
			    if (cursor.moveToFirst()) {
			        int columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
			        return cursor.getString(columnIndex);
	 } else {
	     return null;
				    }
			} finally {
			if (cursor != null) {
			        cursor.close();
				    }
		}
	
 }
	}
