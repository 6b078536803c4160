/*
 * Supplies the unit of measure from the configuration held since construction. get reads it again
 * on each call through the dispatcher instead of caching it.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

public final class UnitOfMeasureProvider implements Supplier2 {
    public final NovoPenConfiguration configuration;

    public UnitOfMeasureProvider(NovoPenConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final java.lang.Object get() {
        return dispatchPrivate(1055399);
    }

    @Override
    public java.lang.Object dispatch(int messageId, java.lang.Object... params) {
        return dispatchPrivate(messageId, params);
    }

    private java.lang.Object dispatchPrivate(int messageId, java.lang.Object... params) {
        // A selector other than 2243 makes get return null without touching the configuration.
        int selector = messageId % (0xbe4e639f ^ RandomSource.nextInt3());
        java.lang.Object result = null;
        switch (selector) {
            case 2243:
                result = configuration.getUnitOfMeasure();
                break;
        }

        return result;
    }
}
