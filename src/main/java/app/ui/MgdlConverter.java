/*
 * Function1 that passes an Mgdl value to GlucoseThresholdScreen.validateMgdl and returns its
 * result through a selector-switched private method. A selector that matches no case returns null.
 */
package app.ui;

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;

import kotlin.jvm.functions.Function1;

public final class MgdlConverter implements Function1 {
    private Object invoke$arity3(int seed, Object... args) {
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // args[0] must be an Mgdl, or the cast throws ClassCastException.
                return GlucoseThresholdScreen.validateMgdl((Mgdl) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke$arity3(605869, obj);
    }

    public Object invoke$arity2(int n, Object... args) {
        return invoke$arity3(n, args);
    }
}
