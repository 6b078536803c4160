/*
 * Exception raised with error code NOT_SUPPORTED_IN_DIMENSION_N and the value 1 passed to
 * UnsupportedFeatureException.
 */
package app.ui;

public class UnsupportedVersionException extends UnsupportedFeatureException {
    public static final long serialVersionUID = 20140225L;

    public UnsupportedVersionException() {
        super(ErrorCode2.NOT_SUPPORTED_IN_DIMENSION_N, 1);
    }
}
