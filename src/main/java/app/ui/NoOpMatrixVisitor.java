/*
 * A Curve visitor that ignores every entry and every configuration call, and reports 0.0 as its
 * default value. Each method forwards to dispatchPrivate. The two visiting cases only unbox their
 * arguments, so their one effect is to fail on null or wrongly typed arguments.
 */
package app.ui;

public class NoOpMatrixVisitor implements Curve {
  @Override
  public void visitEntry(int row,int column,double value) {
    dispatchPrivate(905515,row,column,value);
  }

  @Override
  public void configure(int startRow,int endRow,int startColumn,int endColumn,int rowIncrement,int columnIncrement) {
    dispatchPrivate(1186437,startRow,endRow,startColumn,endColumn,rowIncrement,columnIncrement);
  }

  @Override
  public Object dispatch(int a,Object... keywordConsts) {
    return dispatchPrivate(a,keywordConsts);
  }

  /**
   * Returns the visited value, always zero.
   */
  @Override
  public double getDefaultValue() {
    return  ((Double) dispatchPrivate(1040288));
  }

  private Object dispatchPrivate(int a,Object... intStack) {
    Double result = null;
    // The two unboxing cases leave result null, so they return null just like the default case.
    switch(a % (0xbe4e639f ^ SwitchKey.value())) {
      // Six Integer arguments are required in order. A null throws NullPointerException, and any
      // other type throws ClassCastException.
      case 10821:
      ((Integer) intStack[0]).intValue();
      ((Integer) intStack[1]).intValue();
      ((Integer) intStack[2]).intValue();
      ((Integer) intStack[3]).intValue();
      ((Integer) intStack[4]).intValue();
      ((Integer) intStack[5]).intValue();
      break;
      // Expects two Integer arguments followed by a Double, matching visitEntry's parameters.
      case 11557:
      ((Integer) intStack[0]).intValue();
      ((Integer) intStack[1]).intValue();
      ((Double) intStack[2]).doubleValue();
      break;
      case 11624:
      result = 0.0;
      break;
      default:
      return null;
    }
    return result;
  }
}
