/*
 * Kotlin Function1 that casts its argument to Boolean and returns GlucoseRangeScreen.mapBoolean of
 * it. This happens only when the case-id remainder is 5815; otherwise it returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BooleanMapper implements Function1 {

    private Object dispatchCase(int caseId, Object[] args) {
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return GlucoseRangeScreen.mapBoolean((Boolean) args[0]);
        }
        return null;
    }

    @Override
    public final Object invoke(Object it) {
        return dispatchCase(30307, new Object[]{it});
    }

    public Object dispatch(int caseId, Object... args) {
        return dispatchCase(caseId, args);
    }
}
