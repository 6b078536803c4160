/*
 * Compose restart lambda that re-runs SensorSetupContent.content with the Composer it receives and
 * the change flags captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeFunction3 implements Function2 {
    public final int flags;

    public RecomposeFunction3(int i) {
        flags = i;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object obj = objArr[0];
                int i2 = flags;
                // i2 + 1 - (i2 & 1) equals i2 | 1, which sets the lowest bit: flags 6 become 7,
                // and 7 stays 7. The result then goes through updateChangedFlags, and the second
                // argument given to invoke is never read.
                SensorSetupContent.content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 + 1 - (i2 & 1)));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return handle(1009988, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
