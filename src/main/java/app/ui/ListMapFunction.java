/*
 * Binds a string key into a Kotlin one-argument function: invoke passes its argument to dispatch,
 * whose matching case casts it to List and returns G7PenRepositoryImpl.findPenByName for the
 * stored key and that list; any other selector returns null.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapFunction implements Function1 {
    public final String key;

    public ListMapFunction(String str) {
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return (Object) dispatch(765067, obj);
    }

    private Object dispatch(int i7, Object... objArr) {
        switch (i7 % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return G7PenRepositoryImpl.findPenByName(this.key, (List) objArr[0]);
            default:
                return null;
        }
    }

    public Object dispatchPublic(int i7, Object... objArr) {
        return dispatch(i7, objArr);
    }
}
