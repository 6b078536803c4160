/*
 * Runnable that refreshes a glucose screen fragment when run. run passes a fixed id to a
 * dispatcher that reduces it by the runtime key. Only a reduced id of 8465 calls
 * refreshGlucoseScreen with the captured fragment; any other id does nothing.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

public final class GlucoseScreenRunnable implements Runnable {

    /**
     * This runnable holds the fragment strongly for as long as the runnable itself exists.
     */
    public final GlucoseScreenFragment fragment;

    public GlucoseScreenRunnable(GlucoseScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        dispatchRun(522797);
    }

    // Command ids are reduced by the runtime key before a case is selected.
    private Object dispatchRun(int commandId, Object... arguments) {
        switch (commandId % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 8465: {
                GlucoseScreenFragment.refreshGlucoseScreen(this.fragment);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int commandId, Object... arguments) {
        return dispatchRun(commandId, arguments);
    }
}
