/*
 * Contract for factoring a Matrix2 into a DecompResult of MatrixFactor parts, alongside generic
 * dispatch.
 */
package app.ui;

public interface Decomposer {
    DecompResult<Matrix2, MatrixFactor> decompose(Matrix2 mat);

    Object dispatch(int index, Object... args);
}
