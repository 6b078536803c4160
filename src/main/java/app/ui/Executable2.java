package app.ui;

/**
 * Declares a measure step over a DependencyGraph and a double array, plus dispatch.
 */
public interface Executable2 {

  Object dispatch(int execCode, Object... sunflower);

  void measure(DependencyGraph spiritKeyIssuer, double[] sleepCodeValidator);

}
