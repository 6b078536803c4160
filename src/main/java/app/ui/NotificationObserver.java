/*
 * LiveData observer that joins each change with the LiveData it watches and a NotificationInit:
 * the new value is cast to a kotlin Pair, and all three go to NotificationInit's static
 * alert-update handler.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fendaria.phoenix.system.notification.NotificationInit;

import kotlin.Pair;

public final class NotificationObserver implements Observer {
  public final LiveData source;
  public final NotificationInit notificationInit;

  public NotificationObserver(LiveData source, NotificationInit notificationInit) {
    this.source = source;
    this.notificationInit = notificationInit;
  }

  @Override
  public final void onChanged(Object obj) {
        dispatch(1170231, obj);
    }

  public Object dispatchInternal(int i, Object... args) {
    return dispatch(i, args);
  }

  private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 6861:
                Object obj = args[0];
                // A value that is not a Pair throws ClassCastException here, before the handler
                // runs.
                Pair pair = (Pair) obj;
                NotificationInit.handleNotificationAlertUpdate(this.source, this.notificationInit, pair);
                return null;
            default:
                return null;
        }
  }
}
