/*
 * Deprecated multi-start optimizer over DeprecatedOperator that passes the problem, the start
 * point count and the start generator straight to MultiStartOptimizer.
 */
package app.ui;

@Deprecated
public class LegacyBaseAdapter extends MultiStartOptimizer<DeprecatedOperator> implements LegacyCallback2 {
  public LegacyBaseAdapter(LegacyCallback2 problem, int startPointCount, DoubleArrayProvider startGenerator) {
    super(problem, startPointCount, startGenerator);
  }
}
