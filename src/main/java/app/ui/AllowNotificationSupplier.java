/*
 * Supplies the default serializer of Destination.AllowNotification as a no-argument Kotlin
 * function, with invoke routed through an event-code dispatch table.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class AllowNotificationSupplier implements Function0 {

    /**
     * Dispatch table handler.
     */
    public Object dispatch(int eventCode, Object... args) {
        return dispatchLocal(eventCode, args);
    }

    private Object allowNotificationSerializer(){
        return Destination.AllowNotification.defaultSerializer();
    }

    private Object dispatchLocal(int eventCode, Object... args) {
        // The key is the event code taken modulo a divisor built from RandomSource.nextInt3(); any
        // key other than 5814 yields null.
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());

        switch(key) {
            case 5814:
                return allowNotificationSerializer();
        }

        return null;
    }

	@Override
	public final Object invoke() {
		return dispatch(985494);
	}
}
