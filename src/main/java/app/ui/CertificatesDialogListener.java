package app.ui;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument Kotlin function to a keyed dispatcher: invoke and dispatch both pass a key
 * to dispatchImpl, which reduces it modulo a value derived from RandomSource.nextInt3 and, on case
 * 5815, casts the argument to AlertDialog and hands it to
 * CertificatesActivity.preventOutsideCancelTwo.
 */
public final class CertificatesDialogListener implements Function1 {
    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return CertificatesActivity.preventOutsideCancelTwo((AlertDialog) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchImpl(1181431, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
