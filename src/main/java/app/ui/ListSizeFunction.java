/*
 * Kotlin one-argument function that casts its argument to a List and returns what
 * G7PenRepositoryImpl.hasActivePens gives for that list.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListSizeFunction implements Function1 {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                // An argument that is neither a List nor null fails this cast with a
                // ClassCastException.
                return G7PenRepositoryImpl.hasActivePens((List) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatch(250735, obj);
    }

    public Object dispatchAny(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
