/*
 * Supplies the manufacturer of a held NovoPen configuration. Each get call reads it afresh through
 * a private selector switch that has one case and returns null for any other remainder.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

public final class ManufacturerProvider implements Supplier2 {
    public final NovoPenConfiguration configuration;

    private Object invoke(int selector, Object... args) {
        int index = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 2243:
                // The value is read at call time, not cached at construction.
                return this.configuration.getManufacturer();
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        return invoke(173687);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }

    public ManufacturerProvider(NovoPenConfiguration configuration) {
        this.configuration = configuration;
    }
}
