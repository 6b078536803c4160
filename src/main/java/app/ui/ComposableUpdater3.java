/*
 * A two-argument Compose function taking a Composer and an Integer that calls Sheet again with the
 * two captured content lambdas and the captured flags. invoke sends a fixed token to route. Only a
 * remainder of 5816 does the work and returns Unit; any other remainder returns null.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdater3 implements Function2
{
    public final Function0 first;
    public final Function0 second;
    /**
     * Captured changed bitmask; it is ORed with 1 before being passed to updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed to Sheet unchanged as its defaults mask.
     */
    public final int defaultFlags;

    public ComposableUpdater3(Function0 first, Function0 second, int changedFlags, int defaultFlags)
    {
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Selects the handler by the token modulo a runtime key.
    private Object route(int token, Object...values)
    {
        {
            int b = RandomSource.nextInt3() ^ 0xBE4E639F;
            switch (token % b)
            {
                case 5816:
                    Object composerArg = (Object) values[0];
                    Object unusedArg = (Object) values[1];
                    Function0 firstContent = this.first;
                    Function0 secondContent = this.second;
                    int changedBits = this.changedFlags;
                    int defaultsBits = this.defaultFlags;
                    Composer composer = (Composer) composerArg;
                    ((Integer) unusedArg).intValue();
                    // Setting the lowest bit of the changed mask before updateChangedFlags adjusts
                    // it gives the re-invoked Sheet the flags for this call.
                    SheetsKt.Sheet(firstContent, secondContent, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultsBits);
                    return Unit.INSTANCE;
            }
        }
        // Any other remainder gives null, so invoke then returns null instead of Unit.
        return null;
    }

    @Override
    public final Object invoke(Object a, Object b)
    {
        return (Object) route(789560, a, b);
    }

    public Object dispatch(int token, Object...values)
    {
        return route(token, values);
    }
}
