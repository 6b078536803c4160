/*
 * Forwards a dialog button click to CertificatesActivity.onRetryClick, together with the activity
 * captured at construction. onClick boxes the button index and hands both arguments to route.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity;

public final class CertificatesDialogListener2 implements DialogInterface.OnClickListener {
    /**
     * Set once in the constructor and passed first to onRetryClick, so the static handler knows
     * which activity to act on.
     */
    public final CertificatesActivity activity;

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 6880:
                CertificatesActivity.onRetryClick(this.activity, (DialogInterface) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    public CertificatesDialogListener2(CertificatesActivity certificatesActivity) {
        this.activity = certificatesActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The int button index is boxed here and unboxed again in route before the call.
        route(876346, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
