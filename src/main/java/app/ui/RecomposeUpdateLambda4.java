/*
 * Acts as a Compose restart lambda that redraws the badge preview with the stored change flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateLambda4 implements Function2 {
    public final int flags;

    public RecomposeUpdateLambda4(int i) {
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return this.dispatch(544640, obj, obj2);
    }

    // Routes the call by key; the divisor is computed at runtime.
    public Object dispatch(int some, Object... args) {
        Object localObject = null;
        switch (some % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                int i = this.flags;
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                // i + 1 - (i & 1) always sets the low bit. For flags 4 it gives 5, and for flags 5
                // it stays 5.
                ScreensKt.BadgePreview(composer, RecomposeScopeImplKt.updateChangedFlags(i + 1 - (i & 1)));
                return Unit.INSTANCE;
        }
        return localObject;
    }
}
