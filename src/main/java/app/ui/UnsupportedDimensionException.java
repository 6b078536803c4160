/*
 * Exception reporting NOT_SUPPORTED_IN_DIMENSION_N from ErrorCode2, always passing 1 as its
 * argument.
 */
package app.ui;

public class UnsupportedDimensionException
extends UnsupportedFeatureException {
    public static final long serialVersionUID = 20140225L;

    public UnsupportedDimensionException() {
        super(ErrorCode2.NOT_SUPPORTED_IN_DIMENSION_N, 1);
    }
}
