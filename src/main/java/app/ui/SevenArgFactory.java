/*
 * Turns the seven-argument ColorTokenDefaults.create into a call to AlertFactory.create. create
 * packs the arguments into handle, and the matching case casts each one to the type AlertFactory
 * expects and returns its result; unmatched remainders return null.
 */
package app.ui;

import java.io.Serializable;

public final class SevenArgFactory
implements ColorTokenDefaults {
    @Override
    public final Object create(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7) {
        return (Object)this.handle(428082, object, object2, object3, object4, object5, object6, object7);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            case 11718: {
                Object object = objectArray[0];
                Object object2 = objectArray[1];
                Object object3 = objectArray[2];
                Object object4 = objectArray[3];
                Object object5 = objectArray[4];
                Object object6 = objectArray[5];
                Object object7 = objectArray[6];
                // Arguments keep their positions: the third and fourth must be Boolean, the
                // seventh a Reading2 and the rest Serializable. An argument of the wrong type
                // throws ClassCastException before AlertFactory runs.
                return AlertFactory.create((Serializable)object, (Serializable)object2, (Boolean)object3, (Boolean)object4, (Serializable)object5, (Serializable)object6, (Reading2)object7);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
