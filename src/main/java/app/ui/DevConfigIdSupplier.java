/*
 * Supplier2 that reads the device configuration id from the NovoPenConfiguration given at
 * construction. The id is read again on every get and is not cached.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

public final class DevConfigIdSupplier implements Supplier2 {
    public final NovoPenConfiguration configuration;

    public DevConfigIdSupplier(NovoPenConfiguration novoPenConfiguration) {
        configuration = novoPenConfiguration;
    }

    private Object readDevConfigId(int i, Object... objArr) {
        // The single branch returns configuration.getDevConfigurationId(), and any other remainder
        // gives null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return configuration.getDevConfigurationId();
            default:
                return null;
        }
    }

    @Override // app.ui.Supplier2
    public final Object get() {
        return readDevConfigId(1190105, new Object[0]);
    }

    @Override // app.ui.Supplier2
    public Object dispatch(int i, Object... objArr) {
        return readDevConfigId(i, objArr);
    }
}
