/*
 * Holds a ValueProvider12 that is bound once and forwards get to it. connect stores the source,
 * and get reads from it; both go through route. Connecting twice, or calling get before
 * connecting, throws IllegalStateException.
 */
package app.ui;

import java.util.Objects;

public final class DelegateProvider<T> implements ConnectableSource<T>
{
    /**
     * Null until connect succeeds, and never replaced afterwards.
     */
    public ValueProvider12<T> delegate;

    // Selects the handler by the token modulo a runtime key.
    private Object route(int token, Object...values)
    {
        Object result = null;
        int key = RandomSource.nextInt3() ^ 0xBE4E639F;
        switch (token % key)
        {
            case 1:
                ValueProvider12<T> source = (ValueProvider12<T>) values[0];
                // A null source fails here, before the state check, so the failed call leaves
                // delegate unchanged.
                Objects.requireNonNull(source);
                DelegateProvider self = (DelegateProvider) this;

                // A second connect is rejected rather than overwriting the first source.
                if (self.delegate != null)
                {
                    throw new IllegalStateException();
                }
                self.delegate = source;
                break;
            case 2243:
                ValueProvider12<T> latch = this.delegate;
                // get before connect fails here instead of returning null.
                if (latch == null)
                {
                    throw new IllegalStateException();
                }
                // Each call asks the delegate again; nothing is cached.
                result = latch.get();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public T get()
    {
        return (T) route(259409, new Object[0]);
    }

    @Deprecated
    public void connect(ValueProvider12<T> source)
    {
        route(538825, source);
    }

    @Override
    public Object dispatch(int token, Object...values)
    {
        return route(token, values);
    }
}
