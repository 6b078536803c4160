/*
 * A deprecated marker interface that fixes NumericFunction's type argument to MatrixOperator.
 */
package app.ui;

@Deprecated
public interface LegacyEntrySet extends NumericFunction<MatrixOperator> {}
