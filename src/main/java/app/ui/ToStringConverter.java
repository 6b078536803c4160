package app.ui;

/**
 * Stateless converter, shared through INSTANCE, that returns the argument's toString result, or
 * null when the code matches no case.
 */
public final class ToStringConverter implements Converter {
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    // The operation is selected by the code modulo a runtime key.
    private Object toText(int _method, Object... args) {
        switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1276:
                // A null argument throws NullPointerException; the String cast always holds
                // because toString returns a String.
                return ((String)((Object)args[0]).toString());
            default:
                return null;
        }
    }

    @Override
    public Object convert(Object obj) {
        return toText(564592, obj);
    }

    @Override
    public Object dispatch(int _method, Object... args) {
        return toText(_method, args);
    }
}
