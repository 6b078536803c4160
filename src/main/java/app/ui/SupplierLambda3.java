/*
 * No-argument Function0 that returns whatever ComposableContent13.create produces, calling it anew
 * on each invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierLambda3 implements Function0 {
    @Override
    public final Object invoke() {
        return dispatch(299718);
    }

    public Object dispatch(int key, Object... params) {
        Object answer = null;
        // Operation keys are reduced modulo a runtime-computed divisor.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                answer = ComposableContent13.create();
                break;
        }
        return answer;
    }
}
