/*
 * Adapts a one-argument function to a dialog helper: invoke and dispatch both feed switchOn, which
 * takes the remainder of the key against a value built from a constant and RandomSource.nextInt3()
 * and, on remainder 5815, casts the argument to an AlertDialog and hands it to
 * CertificatesActivity.preventOutsideCancelOne.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity;

import kotlin.jvm.functions.Function1;

public final class CertificatesDialogLambda implements Function1 {
    private Object switchOn(int dispatchKey, Object... args) {
        switch (dispatchKey % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                AlertDialog first = (AlertDialog) args[0];
                return CertificatesActivity.preventOutsideCancelOne(first);
            // Any other remainder returns null without touching the argument.
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object first) {
        return this.switchOn(752821, first);
    }

    public Object dispatch(int dispatchKey, Object... args) {
        return this.switchOn(dispatchKey, args);
    }
}
