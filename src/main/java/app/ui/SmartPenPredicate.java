/*
 * Tests an EncodedPayload with TempoSmartPen.n2 and returns that result. test unboxes it, so a
 * null from a selector that matches no case throws NullPointerException.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class SmartPenPredicate implements ItemPredicate {
  private Object dispatchTest(int i, Object... args) {
    switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 9498:
        EncodedPayload it = (EncodedPayload) (Object) args[0];
        return TempoSmartPen.n2(it);
    }
    return null;
  }

  @Override
  public final boolean test(Object object) {
    return (boolean) dispatchTest(536076, object);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchTest(i, args);
  }
}
