/*
 * Supplies new ComparableEntity objects: createEntity passes a fixed code to createImpl, whose
 * switch builds an entity on its one case and returns null for any other code, and dispatch
 * reaches the same switch.
 */
package app.ui;

import androidx.annotation.NonNull;

public class DefaultFactory2 implements ScanCallbackSource
{
    @Override
    @NonNull
    public ComparableEntity createEntity()
    {
        return (ComparableEntity) createImpl(795214);
    }

    public final RequestBuilder delegate;

    public DefaultFactory2(RequestBuilder delegate)
    {
        this.delegate = delegate;
    }

    private Object createImpl(int i, Object... consume)
    {
        // The divisor is recomputed from RandomSource on every call, so the case a code reaches
        // depends on that runtime value and not on the code alone.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11470:
                return new ComparableEntity();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... consume) {
        return createImpl(i, consume);
    }
}
