/*
 * Inverse binding listener that copies a checkbox's checked state into the bound view model's
 * alert-enabled flag. onChange and dispatch both go through dispatchOp, whose switch picks its
 * branch from the remainder of the op code modulo a value mixed with RandomSource.nextInt3();
 * codes matching no case return null.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;

public class CheckedBindingListener implements InverseBindingListener {

    // Routes an operation code to the checkbox sync logic.
    private Object dispatchOp(int op, Object... a) {
        switch (op%(0xBE4E639F^RandomSource.nextInt3())) {
            case 6854:
                boolean newValue = holder.checkBox.isChecked();
                // The view model may be absent, in which case the checked state is read but stored
                // nowhere.
                if(holder.viewModel!=null) {
                    holder.viewModel.setAlertEnabled(newValue);
                }
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onChange()
    {
        dispatchOp(1096748);
    }

    public CheckedBindingListener(AlertSettingsBinding2 binding2)
    {
        holder = binding2;
    }

    public Object dispatch(int op, Object... aobj)
    {
        return dispatchOp(op, aobj);
    }

    public final AlertSettingsBinding2 holder;
}
