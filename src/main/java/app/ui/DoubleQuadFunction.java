/*
 * Kotlin Function4 adapter whose invoke routes its arguments through handle. The computing case
 * casts all four arguments to Double and returns GlucoseThresholdScreen.compute's result; a
 * non-Double argument there throws ClassCastException, and any other code returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function4;

public final class DoubleQuadFunction implements Function4 {
    // Routes an operation code to its implementation.
    private Object handle(int i, Object... objArr) {
        int i2 = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (i2) {
            case 5818:
                return GlucoseThresholdScreen.compute((Double) objArr[0], (Double) objArr[1], (Double) objArr[2], (Double) objArr[3]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return (Object) handle(18064, obj, obj2, obj3, obj4);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
