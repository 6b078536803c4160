/*
 * An IOException that carries five extra strings, each set once in the constructor. They can be
 * read from the public fields, and extraA can also be read through its getter or through dispatch.
 */
package app.ui;

import java.io.IOException;

/**
 * {@link IOException} that carries extra string details besides its message.
 */
public class ExtendedIOException extends IOException {
    public static final long serialVersionUID = 1L;

    public final String extraA;
    public final String extraB;
    public final String hint;
    public final String detail;
    public final String reason;

    public ExtendedIOException(String message, String hint, String detail, String reason) {
        // The four-argument form leaves extraA and extraB null.
        this(message, null, null, hint, detail, reason);
    }

    public ExtendedIOException(String message, String extraA, String extraB,
                               String hint, String detail, String reason) {
        super(message);
        this.extraA = extraA;
        this.extraB = extraB;
        this.hint = hint;
        this.detail = detail;
        this.reason = reason;
    }

    public String getExtraA() {
        return extraA;
    }

    public Object dispatch(int selector, Object... args) {
        // Remainder 1 returns extraA; any other remainder returns null.
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                return extraA;
            default:
                return null;
        }
    }
}
