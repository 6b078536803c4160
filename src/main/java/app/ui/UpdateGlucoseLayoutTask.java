/*
 * A Runnable that holds a MotionLayout and a GlucoseScreenFragment and, when run, passes both to
 * GlucoseScreenFragment.configureMotionLayout. The pair is fixed at construction, so running the
 * task later still uses those same two objects.
 */
package app.ui;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

public final class UpdateGlucoseLayoutTask implements Runnable {
    public final MotionLayout layout;
    public final GlucoseScreenFragment fragment;

    public UpdateGlucoseLayoutTask(MotionLayout layout, GlucoseScreenFragment fragment) {
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        dispatch(69695);
    }

    public Object dispatch(int arg0, Object... args) {
        switch (arg0 % (0xbe4e639f ^ DispatchKey.value())) {
            case 8465:
                GlucoseScreenFragment.configureMotionLayout(layout, fragment);
                break;
        }
        // Codes that match no case do nothing and return null.
        return null;
    }
}
