/*
 * Declares a general operation dispatch and a merge of derivative structures.
 */
package app.ui;

public interface Dispatcher extends DoubleArrayReducer2 {

    @Override
    Object dispatch(int op, Object... args);

    DerivativeStructure merge(DerivativeStructure[] derivatives);
}
