/*
 * Hands an activity result to the G7PensWebViewFragment it holds. onActivityResult passes the
 * result to dispatch, and in its handling branch dispatch casts the result to ActivityResult and
 * calls the fragment's static handleActivityResult with this handler's fragment.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensWebViewFragment;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final G7PensWebViewFragment fragment;

    public ActivityResultHandler(G7PensWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        this.dispatch(619070, result);
    }

    /**
     * The branch is chosen by id modulo a divisor XORed from RandomSource.nextInt3(). Any
     * remainder without a case returns null and leaves the fragment untouched.
     */
    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 6770:
            Object result = args[0];

            G7PensWebViewFragment.handleActivityResult(this.fragment, ((ActivityResult) result));
            return null;
        default:
            return null;
        }
    }

    public Object call(int n, Object... args) {
        return this.dispatch(n, args);
    }
}
