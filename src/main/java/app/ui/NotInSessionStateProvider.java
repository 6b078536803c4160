/*
 * Wraps the NotInSession serializer lookup in a Function0, so it can be passed wherever a
 * no-argument Kotlin function is expected; invoke performs the lookup at call time.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument function whose invoke returns the serializer from
 * GlucoseScreenStates.NotInSession.INSTANCE.serializer().
 */
public final class NotInSessionStateProvider implements Function0 {
    /**
     * Case 5814 performs the lookup; any other key returns null.
     */
    private Object dispatchInternal(int op, Object... args){switch(op%(0xbe4e639f^ RandomSource.nextInt3())){case 5814:{return GlucoseScreenStates.NotInSession.INSTANCE.serializer();
    }
        default:break;}return null;}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) dispatchInternal(544638);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
