/*
 * Turns an optional stored name into a new MutableLiveData holding the matching OnboardingState.
 * invoke routes through create by id, and unmatched ids return null.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

// Wraps a stored mode name in LiveData, falling back to OVERVIEW
public final class OverviewModeFunction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return (Object) create(556885, p1);
    }
    public Object dispatch(int opcode,Object... args) {
        return create(opcode, args);
    }

    private Object create(int opcode,Object... args) {
        int randNum = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (opcode % randNum) {
            case 5815:
                String current = (String) args[0] ;
                OnboardingState mode = OnboardingState.OVERVIEW;
                if(current!=null){
                    // Enum.valueOf throws IllegalArgumentException for a name that matches no
                    // constant, so only null falls back to the default. An unknown or empty string
                    // fails instead.
                    mode= OnboardingState.valueOf(current);
                }
                return  new MutableLiveData<>(mode);
            default:
                return null;
        }
    }
}
