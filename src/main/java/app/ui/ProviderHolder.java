/*
 * Holder whose get returns DelegatingBufferedReader.wrap applied to the provider given at
 * construction, reached through the keyed switch.
 */
package app.ui;

public final class ProviderHolder implements Dispatchable11 {
    public final DelegatingBufferedReader provider;

    public ProviderHolder(DelegatingBufferedReader provider) {
        this.provider = provider;
    }

    // Runs the operation picked by the code modulo the runtime key.
    private Object dispatchGet(int channels, Object ... args) {
        Object result;
        // Only remainder 2243 calls wrap; any other remainder makes get return null.
        switch (channels % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 2243: {
                return DelegatingBufferedReader.wrap(this.provider);
            }
        }
        result = null;
        return result;
    }

    @Override
    public final Object get() {
        return this.dispatchGet(26735, new Object[0]);
    }

    @Override
    public Object dispatch(int channels, Object ... args) {
        return this.dispatchGet(channels, args);
    }
}
