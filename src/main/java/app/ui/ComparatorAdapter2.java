/*
 * Adapts a TypedComparator to a raw Comparator: compare sends both objects through
 * dispatchInternal, which on its matching remainder calls FunctionUtils.compare with the adapter.
 */
package app.ui;

import java.util.Comparator;

public final class ComparatorAdapter2 implements Comparator {

    public final TypedComparator adapter;

    public ComparatorAdapter2(TypedComparator adapter) {
        this.adapter = adapter;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 1174:
                {
                    Object obj1 = args[0];
                    Object obj2 = args[1];
                    return FunctionUtils.compare(adapter, obj1, obj2);
                }
            default:
                return null;
        }
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        // The result is unboxed to int, so a null from the default branch would throw
        // NullPointerException.
        return (Integer) dispatchInternal(1140052, obj1, obj2);
    }

    public Object dispatch(int id, Object... obj) {
        return dispatchInternal(id, obj);
    }

}
