/*
 * Kotlin no-argument function returning ComposableContentLambda.getInstance() through a private
 * dispatcher, which gives null when the selector, taken modulo a value mixed with
 * RandomSource.nextInt3(), matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        return (Object)dispatchPrivate(471162);
    }

    private Object dispatchPrivate(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ComposableContentLambda.getInstance();
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchPrivate(selector, args);
    }
}
