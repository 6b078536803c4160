/*
 * Supplies the serializer created by Destination.SwitchSensorRouter.createSerializer. Each invoke
 * call asks for it again, and the result is returned as a plain Object.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SwitchSensorSupplier
implements Function0 {
    private Object dispatchCase(int messageId, Object ... args) {
        int n = messageId % (0xbe4e639f ^ RuntimeKey.value());
        switch (n) {
            // This is the only case. Every other remainder returns null.
            case 5814: {
                return Destination.SwitchSensorRouter.createSerializer();
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return this.dispatchCase(299718, new Object[0]);
    }

    public Object dispatch(int messageId, Object ... args) {
        return this.dispatchCase(messageId, args);
    }
}
