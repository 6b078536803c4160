/*
 * Exposes a map through ReadOnlyKeyedMap and ValueHolder8: get() returns the inherited entries
 * field, and the static newBuilder creates a MapBuilder3 from the given int.
 */
package app.ui;

import java.util.Map;

public final class MapView<K, V> extends ReadOnlyKeyedMap implements ValueHolder8 {

    public MapView(Map map) {
        super(map);
    }

    /**
     * The ConstructorMarker argument is ignored; this overload only delegates to the one-argument
     * constructor.
     */
    public MapView(Map map, ConstructorMarker marker) {
        this(map);
    }

    public static <K, V> MapBuilder3<K, V> newBuilder(int type) {
        return (MapBuilder3)dispatchStatic(110218, type);
    }

    public static Object dispatchStatic(int avoidSameTwice, Object... paramsStack) {
        switch(avoidSameTwice % (0xbe4e639f^RandomSource.nextInt3())) {
            case 4:
                // The int is unboxed from the varargs array and passed together with a null second
                // argument.
                return new MapBuilder3<>(((Integer)paramsStack[0]).intValue(), null);
            default:
                return null;
        }
    }

    private Object dispatchImpl(int avoidSameTwice, Object... paramsStack) {
        switch(avoidSameTwice % (0xbe4e639f^RandomSource.nextInt3())) {
            case 2243:
                return this.entries;
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return this.dispatchImpl(602297, new Object[0]);
    }

    @Override
    public Object dispatch(int curSum, Object... args) {
        return dispatchImpl(curSum, args);
    }
}
