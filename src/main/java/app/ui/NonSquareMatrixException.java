/*
 * Dimension-mismatch error for a non-square operator, carrying the wrong and expected sizes under
 * a fixed error code.
 */
package app.ui;

public class NonSquareMatrixException extends DimensionMismatchException {
    public static final long serialVersionUID = -4145007524150846242L;

    public NonSquareMatrixException(int wrong, int expected) {
        super(ErrorCode2.NON_SQUARE_OPERATOR, wrong, expected);
    }
}
