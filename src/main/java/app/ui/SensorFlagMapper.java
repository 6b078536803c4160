/*
 * Acts as a Kotlin one-argument function that turns a Boolean into the visibility value from
 * OnboardingSensorReadingsTextVersionViewModel.fragmentVisibilityOf. invoke sends a fixed code
 * through handle, which returns null for any token it does not match.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel;

import kotlin.jvm.functions.Function1;

public final class SensorFlagMapper implements Function1
{
    // Dispatches on the operation code reduced by the runtime key.
    private Object handle(final int opCode, final Object... args) {
    	int token = opCode;
        switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                // A non-Boolean argument fails this cast, while a null passes unchanged to
                // fragmentVisibilityOf.
                return OnboardingSensorReadingsTextVersionViewModel.fragmentVisibilityOf((Boolean) args[0]);
            }
            default:
                return null;
        }
    }
    
    @Override
    public final Object invoke(final Object p1) {
        return (Object) this.handle(728329, p1);
    }
    
    public Object dispatch(final int opCode, final Object... args) {
        return this.handle(opCode, args);
    }
}
