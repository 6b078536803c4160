/*
 * An unchecked carrier for an IOException tagged with a Serializable payload, so the exception can
 * pass through code that cannot throw checked exceptions. rethrowIfMatches later throws the
 * original IOException again when the payloads match.
 */
package app.ui;

import java.io.IOException;
import java.io.Serializable;

public class RuntimeWrapper extends WrapperException {

    /**
     * Serialization identifier of this class.
     */
    public static final long serialVersionUID = -6994123481142850163L;

    /**
     * The payload associated with the wrapped {@link IOException}.
     */
    public final Serializable serializable;

    /**
     * Construct a wrapping instance.
     *
     * @param cause
     *            The wrapped {@link IOException}.
     * @param serializable
     *            The payload.
     */
    public RuntimeWrapper(IOException cause, Serializable serializable) {
        super(cause.getMessage(), cause);

        this.serializable = serializable;
    }

    @Override
    public Throwable getCause() {
        return getIoCause();
    }

    public IOException getIoCause() {
        synchronized (this) {
            return (IOException) super.getCause();
        }
    }

    public Serializable getPayload() {
        return serializable;
    }

    public static void rethrowIfMatches(Throwable throwable, Object serializable) throws IOException {

        if (matches(throwable, serializable)) {
            throw ((RuntimeWrapper) throwable).getIoCause();
        }
    }

    /**
     * A null payload never matches. Equality is tested with equals on the caller's object, so two
     * distinct but equal strings match.
     */
    public static boolean matches(Throwable throwable, Object serializable) {

        return serializable != null && throwable instanceof RuntimeWrapper
                && serializable.equals(((RuntimeWrapper) throwable).serializable);
    }
}
