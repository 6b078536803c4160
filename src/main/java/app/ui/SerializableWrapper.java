/*
 * Exception that passes a LocalizedText and its arguments straight to WrappedArgumentException,
 * with a fixed serialVersionUID.
 */
package app.ui;

public class SerializableWrapper
extends WrappedArgumentException {
    public static final long serialVersionUID = 5647178478658937642L;

    public SerializableWrapper(LocalizedText localizedText, Object ... args) {
        super(localizedText, args);
    }
}
