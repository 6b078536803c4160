package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairLambda implements Function2 {
    @Override
    public final Object invoke(Object locator, Object arguments) {
        return dispatch(936512, locator, arguments);
    }

    public Object dispatch(int key, Object... params) {
        Object answer = null;
        // Operation keys are reduced modulo a runtime-computed divisor.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                answer = ViewModelFactory38.resolveDeveloperLogger((ServiceLocator) params[0], (ArgumentList) params[1]);
                break;
        }
        return answer;
    }
}
