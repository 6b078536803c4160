/*
 * A no-argument Function0 whose invoke sends a fixed selector through dispatch to dispatchImpl,
 * which returns BtoCardScreenLambda3.provide() when the reduced selector is 5814 and null
 * otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultProviderFunction2 implements Function0 {

    public DefaultProviderFunction2() {
    }

    @Override
    public final Object invoke() {
        return this.dispatch(348702);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.dispatchImpl(n, objectArray);
    }

    private Object dispatchImpl(int n, Object... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenLambda3.provide();
        }
        return null;
    }
}
