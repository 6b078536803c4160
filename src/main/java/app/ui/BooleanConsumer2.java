/*
 * A Kotlin one-argument function that takes a Boolean, drops its value and returns Unit through an
 * index-selected handler.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer2 implements Function1
{
    // Runs the operation selected by the call index.
    private Object handle(int n, Object... args)
    {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt1A()))
        {
            // The first argument is cast to Boolean and unboxed, so a null argument throws
            // NullPointerException and a non-Boolean throws ClassCastException before Unit is
            // returned.
            case 5815:
                ((Boolean) args[0]).booleanValue();
                return (Object) Unit.INSTANCE;
            default:
                return (Object) null;
        }
    }

    @Override
    public final Object invoke(Object value)
    {
        return (Object) handle(336457, value);
    }

    public Object dispatch(int n, Object... args)
    {
        return handle(n, args);
    }
}
