/*
 * Supplier that reads getStoreCapacityCount from the captured NovoPenConfiguration on each get
 * call, so it never caches the value. getImpl returns the count for the matching case and null
 * otherwise.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

public final class NovoPenCapacityProvider implements Supplier2 {

    public final NovoPenConfiguration configuration;

    public NovoPenCapacityProvider(NovoPenConfiguration novoPenConfiguration) {
        this.configuration = novoPenConfiguration;
    }

    @Override
    public final Object get() {
        return getImpl(651281);
    }

    @Override
    public Object dispatch(int t, Object... j) {
        return getImpl(t, j);
    }

    private Object getImpl(int t, Object... j) {
        switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return configuration.getStoreCapacityCount();
        }
        return null;
    }

}
