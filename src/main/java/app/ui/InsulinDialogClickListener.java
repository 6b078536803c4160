/*
 * A dialog click listener that captures an edit fragment and a binding at construction. On each
 * click it passes both, together with the dialog and the clicked index, to the static
 * InsulinEventEditFragment.handleDialogClick. The call is routed through dispatchOnClick with a
 * fixed code, and no state changes after construction.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinDialogClickListener implements DialogInterface.OnClickListener {
    public final InsulinEventEditFragment fragment;

    public final RadioGroupLayoutBinding binding;

    public InsulinDialogClickListener(InsulinEventEditFragment fragment, RadioGroupLayoutBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    private Object dispatchOnClick(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6880: {
                DialogInterface dialog = (DialogInterface) args[0];
                // DialogInterface supplies this value as either the clicked item position or a
                // button constant.
                int which = (Integer) args[1];
                InsulinEventEditFragment.handleDialogClick(fragment, binding, dialog, which);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatchOnClick(986560, dialog, which);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchOnClick(code, args);
    }
}
