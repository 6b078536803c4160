/*
 * Exposes a lookup in OnboardingStateStore.findValue as a Kotlin one-argument function. Its branch
 * casts the key to String; selectors that match no branch return null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class StringLookup2 implements Function1 {
    private Object invoke2(int flags, Object... opts) {
        switch (flags % (0xbe4e639f ^ Xorshift.nextInt3())) {
            case 5815: {
                String key = (String) opts[0];
                // A key that is not a String fails at the cast above with ClassCastException.
                return OnboardingStateStore.findValue(key);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object key) {
        Object result = invoke2(1034479, key);
        return result;
    }

    public Object dispatch(int flags, Object... opts) {
        return invoke2(flags, opts);
    }
}
