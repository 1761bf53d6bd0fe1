/*
 * Builds a bar inside the activity's content frame and drives it with one Handler. show() either
 * displays a message or queues it, and each displayed message schedules its own fade-out after
 * HIDE_DELAY. The fade-out's animation listener and the button's click listener, both set in the
 * constructor, work on the package-private fields below. clear() cuts all of this short at once.
 */
package com.valdaza.apps.views;

import android.app.Activity;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.Queue;

/**
 * An "undo" bar at the bottom of an activity: shows a message with a button for a few seconds;
 * tapping the button hands the message's data to the {@link RestoreListener}. Messages shown
 * while one is up wait in a queue.
 */
public class MessageBar {

    /**
     * Milliseconds a message stays up before its fade-out starts.
     */
    private static final long HIDE_DELAY = 5000;

    final View view;
    final TextView messageView;
    final Button button;
    final Queue<Message> messageQueue = new LinkedList<Message>();
    Message currentMessage;
    boolean showing;
    /**
     * Made with no Looper argument, so it posts to the thread that builds the MessageBar;
     * construct it on the UI thread.
     */
    final Handler handler = new Handler();
    /**
     * Despite their names these are fades: alpha goes from 0 to 1 in and from 1 to 0 out, 300 ms
     * each.
     */
    final Animation slideIn = new AlphaAnimation(0f, 1f);
    final Animation slideOut = new AlphaAnimation(1f, 0f);
    RestoreListener callback;

    final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            view.startAnimation(slideOut);
        }
    };

    public MessageBar(Activity activity) {
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xEE222222);
        messageView = new TextView(activity);
        messageView.setTextColor(0xFFFFFFFF);
        // Width 0 with weight 1 lets the text take whatever width the button leaves.
        bar.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        button = new Button(activity);
        bar.addView(button);
        // The bar starts hidden, and show(Message) makes it visible.
        bar.setVisibility(View.GONE);
        view = bar;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(bar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        slideIn.setDuration(300);
        slideOut.setDuration(300);
        slideOut.setAnimationListener(new MessageBarAnimationListener(this));
        button.setOnClickListener(new MessageBarClickListener(this));
    }

    public void setRestoreListener(RestoreListener listener) {
        this.callback = listener;
    }

    /** Shows the message now, or after the ones already waiting. */
    public void show(String message, String buttonText, Parcelable data) {
        Message m = new Message(message, buttonText, data);
        // While a message is up, new ones wait in first-in, first-out order instead of replacing
        // it.
        if (showing) {
            messageQueue.add(m);
        } else {
            show(m);
        }
    }

    void show(Message message) {
        showing = true;
        currentMessage = message;
        messageView.setText(message.message);
        button.setText(message.buttonText);
        // A null button text hides the button, leaving a plain message.
        button.setVisibility(message.buttonText == null ? View.GONE : View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        handler.post(new MessageBarShowRunnable(this));
        // Each shown message schedules its own hide, 5000 ms later.
        handler.postDelayed(hideRunnable, HIDE_DELAY);
    }

    /** Hides the bar at once and drops waiting messages. */
    public void clear() {
        messageQueue.clear();
        // Removing the pending hide keeps a fade from starting on the now hidden bar. Resetting
        // showing lets the next show() appear at once instead of queueing.
        handler.removeCallbacks(hideRunnable);
        currentMessage = null;
        view.setVisibility(View.GONE);
        showing = false;
    }

    public interface RestoreListener {

        void onRestore(Parcelable data);
    }

    public static class Message implements Parcelable {

        public static final Parcelable.Creator<Message> CREATOR = new MessageCreator();

        final String message;
        final String buttonText;
        final Parcelable data;

        Message(String message, String buttonText, Parcelable data) {
            this.message = message;
            this.buttonText = buttonText;
            this.data = data;
        }

        Message(Parcel in) {
            // Reads in exactly the order writeToParcel writes: message, button text, then data.
            message = in.readString();
            buttonText = in.readString();
            data = in.readParcelable(Message.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(message);
            out.writeString(buttonText);
            out.writeParcelable(data, flags);
        }
    }
}
