/*
 * Forwards each error it accepts to the static onConnectionError handler, together with the
 * PenConnection given at construction. accept routes through dispatch, which casts the argument to
 * Throwable and returns nothing useful.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class ErrorConsumer implements Consumer2 {
  public final PenConnection target;
  private Object dispatch(int i, Object... objectsArray) {
    switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 420: {
        Object o = (Object) objectsArray[0];
        TempoSmartPen.onConnectionError(target, (Throwable) o);
        return null;
      }
    }
    return null;
  }
  public ErrorConsumer(PenConnection target) {
    this.target = target;
  }
  @Override
  public final void accept(Object p1) {
    dispatch(612720, p1);
  }
  @Override
  public Object dispatchOp(int i, Object ... objectsArray) {
    return dispatch(i, objectsArray);
  }
}
