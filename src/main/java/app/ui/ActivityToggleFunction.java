/*
 * Adapts MainActivity to a Kotlin one-argument function. invoke hands its argument to dispatch,
 * and the matching case casts it to Boolean and passes it, with the held activity, to
 * MainActivity.handleFeatureFlagChanged.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityToggleFunction implements Function1 {
    public final MainActivity activity;

    public ActivityToggleFunction(MainActivity activity) {
       this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
       return dispatch(177259, o);
    }

	public Object dispatch(int opcode, Object... args) {
        // The opcode is reduced modulo a value built from RandomSource.nextInt3(). Only the
        // remainder selects the case, so the literal passed by invoke is not itself a case label.
        switch ((opcode ^ 0) % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                return MainActivity.handleFeatureFlagChanged(activity, (Boolean) args[0]);
            }
		}
		// A remainder with no case yields null, not an exception.
		return null;
	}
}
