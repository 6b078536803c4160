/*
 * A one-argument function: invoke passes a String through route to FocusRequesterContent.wrap and
 * returns the result. Unmatched codes return null, and an input that is not a String fails the
 * cast.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class StringFunction2 implements Function1 {
    @Override
    public final Object invoke(Object string) {
        Object INSTANCE = route(226243, string);
        return INSTANCE;
    }

    private Object route(int a, Object... b) {
        int offset = 0xBE4E639F ^ ImplicitRandom.key();
        switch (a % offset) {
            case 5815:
                String s = (String) b[0];
                return FocusRequesterContent.wrap(s);
            default:
                return null;
        }
    }

    public Object dispatch(int a, Object... b) {
        return route(a, b);
    }
}
