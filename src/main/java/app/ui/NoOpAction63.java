/*
 * A zero-argument function with no side effects. invoke returns Unit.INSTANCE when route gets a
 * remainder of 5814, and null for any other remainder.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction63 implements Function0
{
    // Selects the handler by the token modulo a runtime key.
    private Object route(int token, Object... values)
    {
        {
            int b = RandomSource.nextInt3() ^ 0xBE4E639F;
            switch (token % b)
            {
                case 5814:
                    Unit result = Unit.INSTANCE;
                    return result;
            }
        }
        return null;
    }

    @Override
    public final Object invoke()
    {
        // The empty array means route takes no arguments.
        return (Object) route(826296, new Object[0]);
    }

    public Object dispatch(int token, Object...values)
    {
        return route(token, values);
    }
}
