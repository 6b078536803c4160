/*
 * Kotlin one-argument function whose dispatch case 5815 casts the argument to SampleWindow and
 * returns ClarityCardHostFragment.pushDataToCards called with the stored fragment and that window.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.clarity.ClarityCardHostFragment;

import kotlin.jvm.functions.Function1;

public final class ClarityCardLambda implements Function1 {
    public final ClarityCardHostFragment fragment;

    public ClarityCardLambda(ClarityCardHostFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchCase(int x, Object... args) {
        Object result = null;
        // The divisor XORs a constant with RandomSource.nextInt3(), so that value decides which
        // case a selector reaches; unmatched keys return null.
        switch (x % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Object data = (Object) args[0];
                result = ClarityCardHostFragment.pushDataToCards(fragment, (SampleWindow) data);
                break;
        }
        return result;
    }

    @Override
    public final Object invoke(Object data) {
        return dispatchCase(79291, data);
    }
    public Object dispatch(int x, Object... args) {
        return dispatchCase(x, args);
    }
}
