/*
 * Ignores the accepted value and subscribes the stored operation with a flag consumer and an error
 * consumer, saving the returned handle on the transmitter as its event-notification disposable.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class NotificationSubscriber implements Consumer2 {
  public NotificationSubscriber(InsulinTransmitter transmitter, Observable4 operation) {
    this.transmitter = transmitter;
    this.operation = operation;
  }

  public final InsulinTransmitter transmitter;
  public final Observable4 operation;

  @Override
  public final void accept(Object p1) {
      transmitter.eventNotificationDisposable = this.operation
            .subscribeWith(new FlagConsumer(), new InsulinErrorConsumer());
  }
}
