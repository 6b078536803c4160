/*
 * Kotlin one-argument function whose invoke goes through a private switch. The matching branch
 * casts the argument to StabilityConstants and returns what AllowNotificationsPreviewLambda.map
 * produces; other codes yield null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return handle(642607, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 5815:
                Object obj = objArr[0];
                return AllowNotificationsPreviewLambda.map((StabilityConstants) obj);
            default:
                return null;
        }
    }
}
