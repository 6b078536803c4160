/*
 * Dialog show listener that passes the dialog to the static
 * TrendGraphLandscapeTooltipFragment.disableDialogCancel once the dialog is shown. It holds no
 * state and routes onShow through handleCall.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphLandscapeTooltipFragment;

public final class TooltipShowListener implements DialogInterface.OnShowListener
{
    // The operation is selected by the remainder of the opcode.
    private Object handleCall(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 7329:
                TrendGraphLandscapeTooltipFragment.disableDialogCancel((DialogInterface)array[0]);
                return null;
        }
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        this.handleCall(717597, dialogInterface);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }
}
