/*
 * A Kotlin zero-argument function whose invoke passes an op code to dispatchInvoke. That returns
 * LiveKeys72.preview() when the reduced code matches its single case, and null for any other.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Provider function that supplies the value of {@code LiveKeys72.preview()}.
 */
public final class ProviderFunction6 implements Function0 {
    @Override
    public final Object invoke() {
        return (Object) dispatchInvoke(91536);
    }


    private Object dispatchInvoke(int op, Object... params) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())){
            case 5814: return LiveKeys72.preview();
            default:return null;
        }
    }

    public Object execute(int op,Object...params){
        return dispatchInvoke(op,params);
    }
}
