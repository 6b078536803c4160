/*
 * Maps a List of services to a new GattServiceLookup built from it. A non-List argument fails the
 * cast, and an id reducing to anything but the single case returns null.
 */
package app.ui;

import java.util.List;

public final class ListWrapper implements Mapper2 {
    @Override
    public Object apply(Object obj) {
        return (Object) dispatch(61938, obj);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 708: {
                List services = (List) args[0];
                GattServiceLookup result = new GattServiceLookup(services);

                return result;
            }
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
