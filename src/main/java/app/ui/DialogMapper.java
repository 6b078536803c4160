/*
 * Adapts a one-argument Kotlin function to GcsLoginActivity.mapDialog, casting the argument to an
 * AlertDialog. invoke passes a fixed case id to dispatch, which picks a branch by remainder.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

public final class DialogMapper implements Function1 {
    private Object dispatch(int caseId, Object... arguments) {
        // The case id is reduced modulo a value mixed from RandomSource.nextInt3(), and any
        // remainder without a branch returns null.
        switch (caseId % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 5815:
                return app.ui.GcsLoginActivity.mapDialog((AlertDialog) arguments[0]);
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatch(250735, obj);
    }

    public Object invoke(int caseId, Object... arguments) {
        return dispatch(caseId, arguments);
    }
}
