/*
 * Computes the delegate's value once, on the first get call, and returns the cached result after
 * that. It uses double-checked locking on this instance.
 */
package app.ui;

public class LazySupplier implements ValueProvider4 {

    /**
     * volatile makes the value written inside the lock visible to threads that read it without
     * taking the lock.
     */
    public volatile Object value;

    public final ValueProvider4 delegate;

    public LazySupplier(ValueProvider4 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = ProvidedValues.verify(delegate.get());
                }
            }
        }
        return value;
    }
}
