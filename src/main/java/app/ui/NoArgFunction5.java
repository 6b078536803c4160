/*
 * A Function0 whose one dispatch case returns ComposableContentHolder.get(); an id reducing to any
 * other index yields null instead.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFunction5 implements Function0 {
    @Override
    public final Object invoke() { return (Object) dispatch(838542); }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 5814: {
                return ComposableContentHolder.get();
            }
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
