/*
 * A Function2 that casts its two arguments and returns
 * ViewModelFactory38.resolveSettingsViewModel(scope, parameters).
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairConsumerInvoker implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ViewModelFactory38.resolveSettingsViewModel(
                (ResolutionScope) arg1, (ResolutionParameters) arg2);
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            // Only remainder 5816 calls invoke; others give null.
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
