/*
 * A no-argument Kotlin function that returns SensorInsertionDialogFragmentTwo.createDefault()
 * through its dispatcher; any other remainder gives null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentTwo;

import kotlin.jvm.functions.Function0;

public final class SensorInsertionTwoSupplier implements Function0 {
    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return SensorInsertionDialogFragmentTwo.createDefault();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(544638);
    }

    /**
     * The matching case reads nothing from os, so any extra arguments are ignored.
     */
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
