/*
 * Adapts a Kotlin one-argument function for a dialog: invoke sends the AlertDialog to dispatch,
 * which returns the result of CertificatesActivity.preventOutsideCancelThree.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity;

import kotlin.jvm.functions.Function1;

public final class CertificateDialogCallback implements Function1  {
    @Override
    public final Object invoke(Object alertDialog) {
       return dispatch(238489,alertDialog);
    }

    public Object dispatch(int key, Object... parm) {
        // Which case is reached depends on both the key and RandomSource.nextInt3(). When no case
        // matches, the method returns null.
        switch(key % (0xbe4e639f ^ RandomSource.nextInt3())){
            case 5815: AlertDialog alertDialog =(AlertDialog)parm[0];
                   return CertificatesActivity.preventOutsideCancelThree(alertDialog);
        }
        return null;
    }
}
