/*
 * No-argument function that returns AbstractComposeView.emptyValue() through dispatch, or null
 * when its id reaches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFunction4 implements Function0 {
    public NoArgFunction4() {
    }

    @Override
    public final Object invoke() {
        return this.dispatch(814050);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return AbstractComposeView.emptyValue();
            default:
                return null;
        }
    }

}
