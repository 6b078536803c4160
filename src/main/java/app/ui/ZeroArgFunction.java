/*
 * A Kotlin zero-argument function whose invoke returns the result of OnboardingContent.create
 * through an index-selected handler.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgFunction implements Function0
{
    // Runs the operation selected by the call index.
    private Object handle(int n, Object... args)
    {
        // Case 5814 calls OnboardingContent.create, and any other reduced remainder returns null.
        switch (n % (0xbe4e639f ^ RandomSource.nextInt1A()))
        {
            case 5814:
                return (Object) OnboardingContent.create();
            default:
                return (Object) null;
        }
    }

    @Override
    public final Object invoke()
    {
        return (Object) handle(79290);
    }

    public Object dispatch(int n, Object... args)
    {
        return handle(n, args);
    }
}
