package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.RestrictTo;

public abstract class DeathWatcher implements IBinder.DeathRecipient {

  public final Object recipient = new StringDecoder2<>(
      new InsertNewSensorHost(this));

  public ServiceMessageHandler handler;
  public EventCallback callback;

  /**
   * Called when the remote binder has died; posts a binder-died message to the handler.
   */
  @Override
  public void binderDied() {
    sendMessage(8, null, null);
  }

  /**
   * Sets the handler on which messages are delivered.
   *
   * @param handler The handler whose looper receives the messages. If null, then the current
   *     handler is disabled and its pending messages are removed.
   */
  public void setHandler(Handler handler) {
    if (handler == null) {
      if (this.handler != null) {
        this.handler.flag = false;
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
      }
    } else {
      this.handler = new ServiceMessageHandler(this, handler.getLooper());
      this.handler.flag = true;
    }
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public EventCallback getCallback() {
    return callback;
  }

  public void sendMessage(int event, Object data, Bundle extras) {
    if (handler != null) {
      Message message = handler.obtainMessage(event, data);
      message.setData(extras);
      message.sendToTarget();
    }
  }
}
