/*
 * Forwards radio-group selection changes to the static method
 * StopSensorFragment.onStopReasonChanged, together with the fragment given at construction.
 */
package app.ui;

import android.widget.RadioGroup;

import com.fendaria.phoenix.ui.screens.connections.StopSensorFragment;

public final class StopSensorCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final StopSensorFragment fragment;

    public StopSensorCheckListener(StopSensorFragment fragment) {
        this.fragment = fragment;
    }

    private Object route(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6866:
                RadioGroup group = (RadioGroup) args[0];
                // The id arrives boxed in the varargs array and is unboxed here; a non-Integer
                // argument fails the cast.
                int checkedId = (Integer) args[1];
                StopSensorFragment.onStopReasonChanged(fragment, group, checkedId);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        route(1219220, group, checkedId);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
