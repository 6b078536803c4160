/*
 * Forwards a view click to HealthConnectDetailsFragment.onManageClick, together with the fragment
 * captured at construction. onClick and dispatch both go through handleOp, and any remainder other
 * than the handled case does nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectDetailsFragment;

public final class HealthConnectClickListener implements View.OnClickListener {

    public final HealthConnectDetailsFragment fragment;
    public HealthConnectClickListener(HealthConnectDetailsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p0) {
        handleOp(117095, p0);
    }
    
    public Object dispatch(int opcode, Object... params){
        return handleOp(opcode, params);
    }

    // Selects the operation by opcode modulo a key computed at runtime.
    private Object handleOp(int i, Object... params) {
        switch ((i) % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 6881: {
                View v = (View)params[0];
                // The fragment is passed explicitly because onManageClick is called as a static
                // method.
                HealthConnectDetailsFragment.onManageClick(fragment, v);
                return null;
            }
            default:
                return null;
        }
    }
}
