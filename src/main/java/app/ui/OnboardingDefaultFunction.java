/*
 * Supplies a default as a Kotlin no-argument function. invoke reaches dispatch, whose branch
 * returns BtoCardScreenContent2.defaultContent(), or null when unmatched.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class OnboardingDefaultFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(899772);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenContent2.defaultContent();
            default:
                return null;
        }
    }
}
