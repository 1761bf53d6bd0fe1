/*
 * Runnable posted to the main handler; it reads the owner's listener only when it runs, so that
 * listener must still be set then.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

class CompletionNotifier implements Runnable {
    final CloudTasks owner;

    CompletionNotifier(CloudTasks owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onComplete();
    }
}
