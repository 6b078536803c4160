/*
 * Declares a deprecated NumericFunction specialised to DeprecatedOperator that adds no members.
 */
package app.ui;

@Deprecated
public interface LegacyCallback2 extends NumericFunction<DeprecatedOperator> {}
