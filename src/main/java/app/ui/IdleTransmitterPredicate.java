/*
 * Reports whether an InsulinTransmitter has no RACP dose command in progress, and ignores the item
 * under test. test sends the item through a selector switch and unboxes the Boolean answer.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class IdleTransmitterPredicate implements ItemPredicate {
  public final InsulinTransmitter transmitter;

  public IdleTransmitterPredicate(InsulinTransmitter transmitter) {
    this.transmitter = transmitter;
  }

  private Object isIdle(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 9498:
        {
          Object notification = (Object) args[0];
          InsulinTransmitter transmitter = this.transmitter;
          // The cast to EncodedPayload means a non-null item of any other type throws
          // ClassCastException before the flag is read.
          EncodedPayload note = (EncodedPayload) notification;
          return !transmitter.racpDoseCommandInProgress;
        }
      default:
        return null;
    }
  }

  @Override
  public final boolean test(Object notification) {
    return (Boolean) isIdle(401370, notification);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return isIdle(selector, args);
  }
}
