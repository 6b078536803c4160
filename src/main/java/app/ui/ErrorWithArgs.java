/*
 * An unchecked exception whose message text lives in a LocalizedException helper, filled from the
 * text and arguments given to the constructor. getMessage, getLocalizedMessage and getDetails each
 * send a selector through handle, whose cases return the helper's message, its localized message
 * or the helper itself.
 */
package app.ui;

public class ErrorWithArgs extends RuntimeException implements Dispatchable7 {
    public static final long SERIAL_VERSION = 20120926L;
    /**
     * Field initializers run before the constructor body, so the helper already exists when the
     * constructor adds the message.
     */
    public final LocalizedException helper = new LocalizedException(this);

    private Object handle(int selector, Object... args) {
        // The remainder of the selector modulo a runtime value picks the case; a remainder with no
        // case yields null, so each getter can return null.
        switch (selector % (0xbe4e639f ^ RandomSequenceGenerator.getValue())) {
            case 2:
                return this.helper.getMessage();
            case 3:
                return this.helper.getLocalizedMessage();
            case 11981:
                return this.helper;
            default:
                return null;
        }
    }

    public ErrorWithArgs(LocalizedText text, Object... arguments) {
        this.helper.addMessage(text, arguments);
    }

    @Override
    public String getLocalizedMessage() {
        return (String) this.handle(1163372, new Object[0]);
    }

    @Override
    public String getMessage() {
        return (String) this.handle(991929, new Object[0]);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }

    @Override
    public LocalizedException getDetails() {
        return (LocalizedException) this.handle(269147, new Object[0]);
    }
}
