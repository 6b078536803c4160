/*
 * Declares a source that maps one DerivativeStructure to a two-dimensional array of them, while
 * keeping the dispatch entry point.
 */
package app.ui;

public interface JacobianProvider2 extends DoubleMatrixSource {
   DerivativeStructure[][] computeJacobian(DerivativeStructure paramDerivativeStructure);

   @Override
   public Object dispatch(int paramInt, Object... paramVarArgs);
}
