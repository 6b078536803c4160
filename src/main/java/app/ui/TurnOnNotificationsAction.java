/*
 * Zero-argument Kotlin function whose invoke runs a code-selected handler. It returns the
 * serializer of the TurnOnNotifications destination when the code's remainder is 5814, and null
 * otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TurnOnNotificationsAction implements Function0 {
    // Runs the handler selected by the operation code.
    private Object perform(int i, Object... objArr) {
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 5814) {
            return null;
        }
        return Destination.TurnOnNotifications.getSerializer();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return perform(446670, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
