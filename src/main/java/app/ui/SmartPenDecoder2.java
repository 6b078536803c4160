/*
 * Maps a byte array to whatever TempoSmartPen.t2 returns for it, as a Mapper2 function. A selector
 * that reaches no case gives null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class SmartPenDecoder2 implements Mapper2 {
  private Object dispatchDecode(int i, Object... args) {
    switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 708:
        byte[] bytes = (byte[]) (Object) args[0];
        return TempoSmartPen.t2(bytes);
    }
    return null;
  }

  @Override
  public final Object apply(Object object) {
    return dispatchDecode(551778, object);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchDecode(i, args);
  }
}
