/*
 * Maps a Boolean permission result through OnboardingContent.fromBoolean and returns that value;
 * dispatch code 5815 reaches invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BooleanFunction implements Function1 {
    @Override
    public final Object invoke(Object allPermissionsGranted) {
        // The cast throws ClassCastException for any argument that is not a Boolean.
        return OnboardingContent.fromBoolean((Boolean) allPermissionsGranted);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                return invoke(params[0]);
            default:
                return null;
        }
    }
}
