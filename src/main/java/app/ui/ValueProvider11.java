/*
 * Implements Accumulator through one dispatch method: update, compute and initialValue each box
 * their arguments and pass them with a code that dispatch reduces to pick a branch.
 */
package app.ui;

public class ValueProvider11 implements Accumulator {

  private Object dispatch(int code, Object... args) {
    Double valueOf = null;
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 10821:
        ((Integer) args[0]).intValue();
        ((Integer) args[1]).intValue();
        ((Integer) args[2]).intValue();
        ((Integer) args[3]).intValue();
        ((Integer) args[4]).intValue();
        ((Integer) args[5]).intValue();
        break;
      // Ignores the two ints and returns the double unchanged, so compute(1, 2, 4.5) taking this
      // branch gives 4.5.
      case 11184:
        ((Integer) args[0]).intValue();
        ((Integer) args[1]).intValue();
        double doubleValue = ((Double) args[2]).doubleValue();
        valueOf = Double.valueOf(doubleValue);
        break;
      // Constant 0.0, so an accumulation started through this branch begins at zero.
      case 11624:valueOf = Double.valueOf(0);
        break;
      default:
        return null;
    }
    return valueOf;
  }

  @Override
  public void update(int i, int i2, int i3, int i4, int i5, int i6) {
    dispatch(1002747, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3),
      Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6));
  }

  @Override
  public Object callByCode(int code, Object... args) {
    return dispatch(code, args);
  }

  @Override
  public double compute(int i, int i2, double d) {
    return (Double) dispatch(647976, Integer.valueOf(i), Integer.valueOf(i2), Double.valueOf(d));
  }

  @Override
  public double initialValue() {
    return (Double)dispatch(685154);
  }
}
