/*
 * Kotlin Function1 that maps a FlagsState to the value
 * PhoneConflictViewModel2.systemStateToLiveData builds from it. invoke supplies a fixed selector
 * to handleInvoke, while dispatch forwards any selector; one that reaches no case returns null
 * rather than throwing.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FormatFunction implements Function1 {
    // The selector is reduced by a runtime key to pick the case.
    private Object handleInvoke(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815:
                Object state = (Object) args[0];
                {
                    // Only a FlagsState or null gets past this cast.
                    return PhoneConflictViewModel2.systemStateToLiveData((FlagsState) state);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object state) {
        return (Object) handleInvoke(213997, state);
    }

    public Object dispatch(int selector, Object... args) {
        return handleInvoke(selector, args);
    }
}
