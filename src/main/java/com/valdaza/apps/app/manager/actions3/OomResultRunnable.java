package com.valdaza.apps.app.manager.actions3;

class OomResultRunnable implements Runnable {

	final OomLowerThread owner;

	final boolean success;

	OomResultRunnable(OomLowerThread oomLowerThread, boolean success) {
		this.owner = oomLowerThread;
		this.success = success;
	}

	@Override
	public void run() {
		// Runs on the handler's thread; a failed command shows nothing.
		if (success) {
			com.b.a.a_2
					.a(owner.owner.getActivity2(), success ? "Success" : "Failed",
							success ? com.b.a.a_2.c_3 : com.b.a.a_2.a)
					.b();
		}
	}
}
