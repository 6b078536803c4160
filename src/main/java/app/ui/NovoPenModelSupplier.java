/*
 * Supplies the model reported by a held NovoPenConfiguration each time get is called. get and
 * dispatch both go through runCase, which reduces the key modulo a value from
 * RandomSource.nextInt3(). The matching case reads getModel, and any other value yields null.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

public final class NovoPenModelSupplier
implements Supplier2 {
    public final NovoPenConfiguration configuration;

    public NovoPenModelSupplier(NovoPenConfiguration novoPenConfiguration) {
        this.configuration = novoPenConfiguration;
    }

    @Override
    public final Object get() {
        return this.runCase(688019, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.runCase(n, args);
    }

    private Object runCase(int n, Object ... args) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default: {
                break;
            }
            case 2243: {
                return this.configuration.getModel();
            }
        }
        return null;
    }
}
