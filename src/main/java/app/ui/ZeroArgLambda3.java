/*
 * Each invoke call returns BtoCardScreenLambda.getInstance() as its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgLambda3 implements Function0 {

    @Override
    public final Object invoke() {
        return BtoCardScreenLambda.getInstance();
    }
}
