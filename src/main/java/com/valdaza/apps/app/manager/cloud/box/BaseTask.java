/*
 * Shared state for the Box task classes: the constructor takes the context from the given
 * provider, subclasses create the notifier, and setListener returns this so it can be chained
 * before a task starts.
 */
package com.valdaza.apps.app.manager.cloud.box;

import android.content.Context;
import android.os.Handler;

import com.valdaza.apps.app.manager.backup2.ProgressNotifier;
import com.valdaza.apps.box.BoxHelper;

public class BaseTask {

    protected static final Handler handler = new Handler();
    protected BoxHelper provider;
    protected Context context;
    protected ProgressNotifier notifier;
    protected DoneListener listener;

    public BaseTask(BoxHelper provider) {
        this.context = provider.getContext();
        this.provider = provider;
    }

    public BaseTask setListener(DoneListener lis) {
        this.listener = lis;
        return this;
    }

    public interface DoneListener {
        public void onDone();
    }
}
