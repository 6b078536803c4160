/*
 * An UnsupportedOperationException whose text lives in a LocalizedException holder built from a
 * LocalizedText pattern and its arguments. getMessage, getLocalizedMessage and getDetails all go
 * through one private switch that returns the holder's messages or the holder itself. The
 * no-argument constructor uses ErrorCode2.UNSUPPORTED_OPERATION with no arguments.
 */
package app.ui;

public class UnsupportedFeatureException extends UnsupportedOperationException implements Dispatchable7 {
    public static final long serialVersionUID = -6024911025449780478L;
    public final LocalizedException holder;

    public UnsupportedFeatureException() {
        this(ErrorCode2.UNSUPPORTED_OPERATION);
    }

    public UnsupportedFeatureException(LocalizedText localizedText, Object... objArr) {
        // The holder is created before addMessage and is final, so every message getter reads the
        // same instance.
        this.holder = new LocalizedException(this);
        this.holder.addMessage(localizedText, objArr);
    }

    // Dispatches on the operation code modulo a key computed at runtime.
    private Object dispatchInternal(int operationCode, Object... args) {
        // Only remainders 3, 4 and 11981 are handled; any other remainder returns null, which the
        // String and LocalizedException casts in the public getters pass through.
        switch (operationCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                return this.holder.getLocalizedMessage();
            case 4:
                return this.holder.getMessage();
            case 11981:
                return this.holder;
            default:
                return null;
        }
    }

    @Override
    public String getLocalizedMessage() {
        return (String) dispatchInternal(1102143);
    }

    @Override
    public String getMessage() {
        return (String) dispatchInternal(1151128);
    }

    @Override
    public Object dispatch(int dispatchIndex, Object... args) {
        return dispatchInternal(dispatchIndex, args);
    }

    @Override
    public LocalizedException getDetails() {
        return (LocalizedException) dispatchInternal(122195);
    }
}
