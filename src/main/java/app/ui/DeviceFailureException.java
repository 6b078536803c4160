/*
 * CardException for device failures, passing message, cause and error code straight through.
 */
package app.ui;

public class DeviceFailureException extends CardException {

	public DeviceFailureException(String message, Throwable cause, ErrorCode errorCode) {
        super(message, cause, errorCode);
    }
}
