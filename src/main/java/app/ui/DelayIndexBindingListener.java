/*
 * Inverse binding listener that copies the delay picker's current value back into the owning
 * binding's view model. onChange passes a fixed opcode to dispatchImpl. Its single case reads the
 * picker and calls setDelayModalIndex, and any other reduced code does nothing.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;

import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayViewModel;

public class DelayIndexBindingListener implements InverseBindingListener {
    public final BriefSensorIssueDelayBinding owner;

    public DelayIndexBindingListener(BriefSensorIssueDelayBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        dispatchImpl(215036);
    }

    private java.lang.Object dispatchImpl(int opcode, java.lang.Object... args) {
            switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 6854: {
                    // The picker value is read before the model check, so it is taken even when no
                    // view model is bound.
                    int delayIndexInt = owner.delayPicker.getValue();
                    BriefSensorIssueDelayViewModel viewModel = owner.viewModel;
                    // With no view model bound, the picker change is dropped.
                    if (viewModel != null) {
                        viewModel.setDelayModalIndex(delayIndexInt);
                    }
                    break;
                }

        }
        return null;
    }


    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return dispatchImpl(opcode, args);
    }
}
