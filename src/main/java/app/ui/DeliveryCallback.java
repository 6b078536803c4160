/*
 * Handler callback that delivers each message whose what is 1 by handing its DeliveryMessage to
 * that message's own dispatcher.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class DeliveryCallback implements Handler.Callback {

  public Object dispatch(int index, Object... values) {
    return dispatchLocal(index, values);
  }

  private Object dispatchLocal(int index, Object... values) {
    switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5333:
        Message msg = (Message) values[0];
        // Any other what returns false, so the Handler falls back to its own handleMessage, and
        // obj is cast only when what is 1.
        boolean result = msg.what == 1;
        if (result) {
          DeliveryMessage deliveryMessage = (DeliveryMessage) msg.obj;
          deliveryMessage.dispatcher.deliver(deliveryMessage);
        }
        return result;
      default:
        return null;
    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    // 433943 modulo 12,246 is 5333, the message case.
    return (boolean) dispatchLocal(433943, msg);
  }
}
