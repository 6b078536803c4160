// stand-in for the bundled Bluetooth LE library's base exception: every failure of its operations extends it
package app.ui;

public class DecodeException extends RuntimeException {

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
