/*
 * Exception whose no-argument constructor always reports
 * ErrorCode2.INCONSISTENT_STATE_AT_2_PI_WRAPPING.
 */
package app.ui;

public class VersionedBase extends WrappedArgumentException {
    public static final long serialVersionUID = 20140107L;

    public VersionedBase() {
        super(ErrorCode2.INCONSISTENT_STATE_AT_2_PI_WRAPPING);
    }
}
