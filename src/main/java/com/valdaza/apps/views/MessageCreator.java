/*
 * Rebuilds MessageBar.Message objects from a Parcel for Android's Parcelable mechanism; each
 * interface method forwards to a named helper, and newArray returns an array of the given size
 * with every slot null.
 */
package com.valdaza.apps.views;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageCreator implements Parcelable.Creator<MessageBar.Message> {
	public MessageBar.Message createFromParcel(Parcel source) {
		return createMessage(source);
	}

	public MessageBar.Message createMessage(Parcel source) {
		return new MessageBar.Message(source);
	}

	public MessageBar.Message[] newArray(int size) {
		return createMessageArray(size);
	}

	public MessageBar.Message[] createMessageArray(int size) {
		return new MessageBar.Message[size];
	}
}
