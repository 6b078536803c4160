/*
 * An IllegalStateException whose message text lives in a LocalizedException bound to this instance
 * rather than in a plain string. getMessage, getLocalizedMessage and getDetails each pass a fixed
 * id to invokeCase. invokeCase picks a branch from that id, and a remainder matching no branch
 * yields null.
 */
package app.ui;

public class AppIllegalStateException
extends IllegalStateException
implements Dispatchable7 {
    public static final long serialVersionUID = -6024911025449780478L;
    /**
     * Field initializers run after the super constructor, so this object exists before any
     * constructor body calls addMessage on it.
     */
    public final LocalizedException localized = new LocalizedException(this);

    public AppIllegalStateException() {
        // With no arguments, the generic ILLEGAL_STATE code becomes the only message.
        this(ErrorCode2.ILLEGAL_STATE);
    }

    public AppIllegalStateException(LocalizedText localizedText, Object ... arguments) {
        this.localized.addMessage(localizedText, arguments);
    }

    public AppIllegalStateException(Throwable throwable, LocalizedText localizedText, Object ... arguments) {
        super(throwable);
        this.localized.addMessage(localizedText, arguments);
    }

    private Object invokeCase(int id, Object ... args) {
        // The branch is chosen by the remainder of id modulo 0xBE4E639F XOR
        // RandomSource.nextInt3(), so a fixed id reaches a branch only through that value.
        int caseId = id % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (caseId) {
            case 11981: {
                return this.localized;
            }
            case 4: {
                return this.localized.getMessage();
            }
            case 5: {
                return this.localized.getLocalizedMessage();
            }
        }
        return null;
    }

    @Override
    public String getMessage() {
        return (String) this.invokeCase(367385, new Object[0]);
    }

    @Override
    public String getLocalizedMessage() {
        return (String) this.invokeCase(1077652, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.invokeCase(id, args);
    }

    @Override
    public LocalizedException getDetails() {
        return (LocalizedException) this.invokeCase(48719, new Object[0]);
    }
}
