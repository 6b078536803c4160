/*
 * Combines a byte array with an AbstractSucceededState by passing both to InsulinTransmitter.j1
 * and returning its result.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class ResponseCombiner implements ValueCombiner2 {
  @Override
  public Object dispatch(int token, Object... state) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 709:
        // If the first argument is not a byte array, the cast throws ClassCastException.
        byte[] it = (byte[]) state[0];
        AbstractSucceededState abstractSucceededState = (AbstractSucceededState) state[1];
        return InsulinTransmitter.j1(it, abstractSucceededState);

      default:
        return null;
    }
  }

  @Override
  public final Object apply(Object obj, Object abstractSucceededState) {
    return this.dispatch(1041619, obj, abstractSucceededState);
  }
}
