/*
 * Lists the four kinds of process the task list tells apart, each with a string resource for its
 * display label. Each value is parceled as its ordinal.
 */
package com.valdaza.apps.task.manager.types;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.jrummyapps.resources.common.R;

public enum ProcessType implements Parcelable {
	
	Active_Application(R.string.active_application),
	Inactive_Application(R.string.inactive_application),
	Service(R.string.service),
	System_Process(R.string.system_process);
	
	private ProcessType(int labelResId) {
		this.labelResId = labelResId;
	}
	
	private int labelResId;
	
	public String getLabel(Context context) {
		return context.getString(labelResId);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the ordinal is written, so reordering the constants changes how ProcessTypeCreator
		// reads back parceled values.
		dest.writeInt(ordinal());
	}

	public static final Parcelable.Creator<ProcessType> CREATOR = new ProcessTypeCreator();

}
