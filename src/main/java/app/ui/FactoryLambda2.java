/*
 * Supplies a no-argument function that returns whatever ScreenContentLambda33.create produces on
 * each invocation.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FactoryLambda2 implements Function0 {

    public FactoryLambda2() {
    }

    @Override
    public final Object invoke() {
        return ScreenContentLambda33.create();
    }

}
