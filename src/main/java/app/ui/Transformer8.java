/*
 * Maps one DerivativeStructure to another and extends DoubleFunction with ID-based dispatch.
 */
package app.ui;

public interface Transformer8 extends DoubleFunction {
    @Override
    Object dispatch(int methodId, Object... args);

    DerivativeStructure transform(DerivativeStructure derivativeStructure);
}
