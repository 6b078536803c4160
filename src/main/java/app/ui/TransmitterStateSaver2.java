/*
 * Consumer that, for each accepted value, tells the bound InsulinTransmitter to save its state.
 * The value is cast to DeviceInformation, but saveState takes no argument.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterStateSaver2 implements Consumer2 {
  public final InsulinTransmitter transmitter;

  public TransmitterStateSaver2(InsulinTransmitter insulinTransmitter) {
    this.transmitter = insulinTransmitter;
  }

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 420: {
        Object o = args[0];
        InsulinTransmitter insulinTransmitter = this.transmitter;
        // The cast runs before saveState, so a non-null argument of another type throws
        // ClassCastException and nothing is saved.
        DeviceInformation deviceInfo = (DeviceInformation) o;
        insulinTransmitter.saveState();
        return null;
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public final void accept(Object p) {
    dispatchImpl(465768, p);
  }

  @Override
  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }
}
