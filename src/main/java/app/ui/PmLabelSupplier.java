/*
 * Supplies the store label string from a held configuration object when the dispatcher selects its
 * one case; other keys yield null.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

public final class PmLabelSupplier implements Supplier2 {
    public final NovoPenConfiguration configuration;

    public PmLabelSupplier(NovoPenConfiguration configuration) {
        this.configuration = configuration;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return this.configuration.getPmStoreLabelString();
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        // Forwards a fixed key with no arguments and returns whatever the dispatcher yields.
        return handle(26735);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
