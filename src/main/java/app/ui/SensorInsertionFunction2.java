/*
 * Wraps SensorInsertionDialogFragmentOne.provideValue as a Kotlin no-argument function. Each
 * invoke calls it again and returns the result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentOne;

import kotlin.jvm.functions.Function0;

public final class SensorInsertionFunction2 implements Function0 {
    @Override
    public final Object invoke() {
        return SensorInsertionDialogFragmentOne.provideValue();
    }

    public Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ KeyProvider.value())) {
            case 5814:
                return invoke();
            default:
                return null;
        }
    }
}
