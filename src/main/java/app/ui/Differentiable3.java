/*
 * Deprecated contract for a matrix source that also supplies its derivative.
 */
package app.ui;

@Deprecated
public interface Differentiable3 extends DoubleMatrixSource {

    DoubleMatrixSource derivative();

    @Override
    Object dispatch(int fnIndex, Object... args);
}
