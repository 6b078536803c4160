/*
 * Consumer that takes a boolean value and passes it to InsulinTransmitter.setEnabled; accept
 * forwards the value to dispatchCore under a fixed key.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinTransmitterConsumer2 implements Consumer2 {
  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    switch(__resolver % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 420:
        // A non-Boolean argument fails the cast with ClassCastException; after the call, control
        // falls through to return null.
        InsulinTransmitter.setEnabled((Boolean) ((Object) __payload[0]));
      default:
        return null;
    }
  }

  @Override
  public final void accept(Object value) {
    dispatchCore(306570, value);
  }

  @Override
  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }
}
