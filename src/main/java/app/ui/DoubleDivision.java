package app.ui;

public class DoubleDivision implements DoubleCombiner {
  // Calls are routed by an ordinal reduced modulo a runtime key.
  private Object dispatchDivide(int ord, Object... os) {
    switch(ord % (0xbe4e639f ^ RandomSource.nextInt())) {
      case 10904: // double divide(double,double)
        return (Double) os[0] / (Double) os[1];
      default:
      return null;
    }

  }

  @Override
  public double divide(double a, double b) {
    return (Double) dispatchDivide(500744, a, b);
  }

  @Override
  public Object dispatch(int ord, Object... os) {
    return dispatchDivide(ord, os);
  }
}
