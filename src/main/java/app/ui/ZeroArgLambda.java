/*
 * Kotlin zero-argument function whose invoke sends a fixed selector and an empty argument array
 * into the dispatch; case 5814 returns NoOpComposables.unitStubThree(), and any other remainder
 * returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgLambda implements Function0 {
    private Object dispatchCase(int x, Object... args) {
        Object result = null;
        switch (x % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5814:
                result = NoOpComposables.unitStubThree();
                break;

        }
        return result;
    }

    @Override public final Object invoke() {
return (Object) dispatchCase(1107954, new Object[]{});    }
    public Object dispatch(int x, Object... args) {
        return dispatchCase(x, args);
    }
}
