/*
 * Supplies a value on demand from the GuardedReader given at construction. Every get calls
 * GuardedReader.unwrap again through dispatchInternal, and this class stores no result.
 */
package app.ui;

public final class ProviderWrapper3 implements Dispatchable11 {

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243: {
                return GuardedReader.unwrap(provider);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public final GuardedReader provider;

    public ProviderWrapper3(GuardedReader provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return (Object)dispatchInternal(516575);
    }

}
