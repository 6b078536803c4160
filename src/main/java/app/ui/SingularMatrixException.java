/*
 * Argument error signalling a singular matrix, using a fixed error code and no extra data.
 */
package app.ui;

public class SingularMatrixException extends WrappedArgumentException {
    public static final long serialVersionUID = -4206514844735401070L;

    public SingularMatrixException() {
        super(ErrorCode2.SINGULAR_MATRIX);
    }
}
