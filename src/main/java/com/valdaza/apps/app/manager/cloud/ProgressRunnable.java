/*
 * Carries a fixed progress value and, when run, delivers it to the callback's onCode, so the
 * update happens on whichever thread executes this Runnable.
 */
package com.valdaza.apps.app.manager.cloud;

final class ProgressRunnable implements Runnable
{
    final CloudAppHelper.BackupCallback callback;
    final int progress;

    ProgressRunnable(CloudAppHelper.BackupCallback callback, int progress)
    {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run()
    {
        callback.onCode(progress);
    }
}
