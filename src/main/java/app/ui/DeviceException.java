/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package app.ui;

public class DeviceException extends RuntimeException {
	
	public DeviceException(String message) {
		super(message);
	}
}
