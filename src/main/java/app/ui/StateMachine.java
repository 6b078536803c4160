/*
 * Declares a state machine over MultiArray data with initialization, state reset and event
 * evaluation, plus a dispatch entry point.
 */
package app.ui;

public interface StateMachine<T extends Vector<T>> {
  public Object dispatch(int message, Object... payload);

  void init(MultiArray<T> mc, T v);

  T g(MultiArray<T> mc);

  MultiArray2<T> resetState(MultiArray<T> classification);

  public TransitionResult eventOccurred(MultiArray<T> mc, boolean isFeatureEval);
}
