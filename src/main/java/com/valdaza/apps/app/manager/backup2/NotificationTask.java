/*
 * When run, posts one auto-cancelling notification with the given ticker, title and text, using
 * the context and NotificationManager held by the ProgressNotifier.
 */
package com.valdaza.apps.app.manager.backup2;

import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.jrummyapps.app.resources.Resources2;

import java.util.Random;

class NotificationTask implements Runnable {

  final ProgressNotifier helper;
  final String ticker;
  final String title;
  final String text;

  NotificationTask(ProgressNotifier helper, String ticker, String title, String text) {
    this.helper = helper;
    this.ticker = ticker;
    this.title = title;
    this.text = text;
  }

  @Override
  public void run() {
    // A random id in [0, Integer.MAX_VALUE) makes each run post a new notification instead of
    // replacing an earlier one, unless two ids happen to coincide.
    int id = new Random().nextInt(Integer.MAX_VALUE);
    Intent i = new Intent();
    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
    // The content intent wraps an Intent with no target, flagged to start in a new task without
    // history.
    PendingIntent p = PendingIntent.getActivity(helper.context, 0, i, 0);
    NotificationCompat.Builder n = new NotificationCompat.Builder(helper.context);

    n.setSmallIcon(Resources2.Drawables.ic_stat_rom_toolbox);
    n.setWhen(System.currentTimeMillis());
    n.setTicker(ticker);
    n.setAutoCancel(true);
    n.setContentTitle(title);
    n.setContentText(text);
    n.setContentIntent(p);
    helper.notificationManager.notify(id, n.getNotification());
  }

}
