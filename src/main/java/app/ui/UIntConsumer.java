/*
 * A Kotlin one-argument function that takes a UInt, drops it and returns Unit.
 */
package app.ui;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UIntConsumer implements Function1
{
    // Runs the operation selected by the call index.
    private Object handle(int n, Object... args)
    {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt1A()))
        {
            case 5815:
                // The cast throws ClassCastException for a non-UInt argument, while null passes
                // through. The value is never read.
                UInt value = (UInt) args[0];
                return (Object) Unit.INSTANCE;
            default:
                return (Object) null;
        }
    }

    @Override
    public final Object invoke(Object value)
    {
        return (Object) handle(471163, value);
    }

    public Object dispatch(int n, Object... args)
    {
        return handle(n, args);
    }
}
