/*
 * Holds one resource in an AtomicReference and releases it at most once. dispose atomically swaps
 * the value for null and hands the old value to the subclass's onDispose. A null reference counts
 * as disposed. The constructor passes the resource through ConstantHolder3.requireNonNull before
 * storing it.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableReference<T> extends AtomicReference<T> implements SubscriptionHandle {
    
    public static final long SERIAL_VERSION_UID = 6537757548749041217L;
    
    
    private Object dispatchCore(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            case 1705:
                
                // The plain get check skips the swap when the reference is already null. getAndSet
                // then lets only one of several racing callers obtain the non-null value, so
                // onDispose runs once per resource.
                if (get() != null) {
                    T previous = getAndSet(null);
                    if (previous != null) {
                        onDispose(previous);
                    }
                }
                return null;
            case 5967:
                
                // Disposed means only that the reference is null; there is no separate flag.
                return get() == null;
            default:
                return null;
        }
    }
    
    /**
     * Gets the value that was swapped out; dispose only calls it when that value is non-null.
     */
    public abstract void onDispose(@NonNull T resource);
    
    
    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
    
    @Override
    public final void dispose() {
        dispatchCore(699727);
    }
    
    @Override
    public final boolean isDisposed() {
        return (boolean)dispatchCore(397839);
    }
    
    
    public DisposableReference(T resource) {
        super(ConstantHolder3.requireNonNull(resource, StringDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0x4a65))));
    }
}
