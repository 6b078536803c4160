/*
 * Zero-argument function that builds a new default insert-sensor web view dialog on each
 * invocation.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.help.howto.InsertSensorWebViewDialog;

import kotlin.jvm.functions.Function0;

public final class InsertSensorDialogProvider implements Function0 {
    @Override
    public final Object invoke() {
        return InsertSensorWebViewDialog.createDefault();
    }
}
