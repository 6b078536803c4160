/*
 * Supplies the operational state of the pen configuration held since construction. Each get asks
 * the configuration again through route rather than caching the state.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

public final class NovoPenStateSupplier implements Supplier {
    public final NovoPenConfiguration configuration;

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 2243:
                // A remainder that matches no case returns null, so callers of get can receive
                // null.
                return this.configuration.getOperationalState();
            default:
                return null;
        }
    }

    public NovoPenStateSupplier(NovoPenConfiguration novoPenConfiguration) {
        this.configuration = novoPenConfiguration;
    }

    @Override // app.ui.Supplier
    public final Object get() {
        return route(1153367, new Object[0]);
    }

    @Override // app.ui.Supplier
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
