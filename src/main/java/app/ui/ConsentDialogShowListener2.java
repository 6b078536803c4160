/*
 * A show listener that reports each displayed dialog to DataConsentDialog.onSheetShown. It holds
 * no state and acts only when the reduced dispatch code matches its one case.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.consent.DataConsentDialog;

public final class ConsentDialogShowListener2 implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dispatchPrivate(0x52833, dialogInterface);
    }

    private Object dispatchPrivate(int code, Object... vargs) {
        // 0x1ca1 is the only remainder that reaches onSheetShown. Any other result returns null
        // and does nothing.
        switch (code % (TransferEngine.nextInt3() ^ 0xbe4e639f)) {
            case 0x1ca1:
                {
                    DialogInterface dialog = (DialogInterface) vargs[0];
                    DataConsentDialog.onSheetShown(dialog);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... vargs) {
        return dispatchPrivate(code, vargs);
    }
}
