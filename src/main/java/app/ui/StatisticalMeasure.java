/*
 * Statistics computed over a whole array or a begin/end range, plus key dispatch.
 */
package app.ui;

public interface StatisticalMeasure {
  double evaluate(double[] values);
  double evaluateRange(double[] values, int begin, int end);
  Object dispatch(int callName,Object... args);
}
