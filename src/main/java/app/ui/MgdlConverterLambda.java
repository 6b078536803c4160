/*
 * Kotlin one-argument function whose dispatch case 5815 casts its argument to Mgdl and returns
 * GlucoseThresholdScreen.validateMgdl for it; the divisor mixes in RandomSource.nextInt3(), and
 * unmatched keys return null.
 */
package app.ui;

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;

import kotlin.jvm.functions.Function1;

public final class MgdlConverterLambda implements Function1 {
    private Object dispatchCase(int x, Object... args) {
        Object result = null;
        switch (x % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5815:
                Object value = (Object) args[0];

                result = GlucoseThresholdScreen.validateMgdl((Mgdl) value);
                break;

        }
        return result;
    }

    @Override
    public final Object invoke(Object data) {        return dispatchCase(79291, data);    }
    public Object dispatch(int x, Object... args) {
        return dispatchCase(x, args);
    }
}
