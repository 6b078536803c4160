/*
 * Mapper that casts its input to ViewModelState and returns what
 * InsulinTransmitter.wrapDoseResponse makes of it. It holds no state, so one instance can serve
 * many calls.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinTransmitterMapper implements Mapper2 {

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 708: {
        return InsulinTransmitter.wrapDoseResponse((ViewModelState) args[0]);
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public final Object apply(Object p) {
    return dispatchImpl(1164078, p);
  }

  @Override
  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }
}
