/*
 * A Function0 tied to one WebDialogFragment. invoke passes a fixed code to dispatch, whose 5814
 * branch returns WebDialogFragment.onBackClicked applied to that fragment, and any other remainder
 * returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SoundConflictScreenSupplier
implements Function0 {
    /**
     * Set once in the constructor and passed to onBackClicked on each matching invoke.
     */
    public final WebDialogFragment source;
    public SoundConflictScreenSupplier(WebDialogFragment webDialogFragment) {
        this.source = webDialogFragment;
    }

    public Object dispatch(int code, Object ... args) {
        Object result = null;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                return WebDialogFragment.onBackClicked(this.source);
            }
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return this.dispatch(863034);
    }
}
