package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

/**
 * Supplies the software revision of a NovoPen configuration, reading it again on each get call.
 */
public final class SoftwareRevisionProvider implements Supplier2 {
    public final NovoPenConfiguration configuration;

    public SoftwareRevisionProvider(NovoPenConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        return this.configuration.getSoftwareRevision();
    }

    /**
     * Ignores its code and arguments and always returns null.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
