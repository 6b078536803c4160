/*
 * Runnable that, when run, calls LogInsulinFragment.onFragmentResumed with the fragment captured
 * at construction. run passes a fixed selector to handle, and a selector outside its single case
 * does nothing.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class LogInsulinTask implements Runnable {
    public final LogInsulinFragment fragment;

    public LogInsulinTask(LogInsulinFragment logInsulinFragment) {
        this.fragment = logInsulinFragment;
    }

    @Override
    public final void run() {
        handle(730979);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 8465:
                LogInsulinFragment.onFragmentResumed(this.fragment);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
