/*
 * A Kotlin zero-argument function whose invoke passes an op code to dispatchInvoke. That returns
 * ScreenComposables9.invoke() when the reduced code matches its case, and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Provider function that supplies the value of {@code ScreenComposables9.invoke()}.
 */

public final class ConfigProviderFunction implements Function0 {
    private Object dispatchInvoke(int op, Object... params) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())){
            case 5814:
                return ScreenComposables9.invoke();
            default:return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchInvoke(863034);
    }

    public Object execute(int op,Object...params){
        return dispatchInvoke(op,params);
    }

}
