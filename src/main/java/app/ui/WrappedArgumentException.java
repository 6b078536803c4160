/*
 * IllegalArgumentException whose message text is kept in a LocalizedException built around it. The
 * constructor stores the message pattern and arguments there. getMessage, getLocalizedMessage and
 * getDetails pass fixed keys to handle, whose cases return the details' message, its localized
 * message or the details object. A reduced key with no case returns null.
 */
package app.ui;

public class WrappedArgumentException extends IllegalArgumentException implements Dispatchable7
{
    public static final long SERIAL_VERSION = -6024911025449780478L;

    /**
     * Initialised before the constructor body runs, so addMessage in the constructor always has a
     * target.
     */
    public final LocalizedException details = new LocalizedException(this);

    public WrappedArgumentException(LocalizedText message, Object... arguments)
    {
        details.addMessage(message, arguments);
    }

    @Override
    public String getLocalizedMessage()
    {
        return (String) handle(1114396);
    }

    @Override
    public String getMessage()
    {
        return (String) handle(759263);
    }

    @Override
    public LocalizedException getDetails()
    {
        return (LocalizedException) handle(563051);
    }

    // Routes calls by key to the matching implementation.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10:
                // Message text comes from the details object, not from the superclass message,
                // which the constructor never sets.
                return details.getMessage();
            case 11:
                return details.getLocalizedMessage();
            case 11981:
                return details;
            default:
                return null;
        }
    }
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

}
