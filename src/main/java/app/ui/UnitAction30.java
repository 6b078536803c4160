/*
 * Wraps a no-argument Kotlin function so that invoking the wrapper runs it, ignores its result and
 * returns Unit.INSTANCE. invoke passes a fixed code to dispatchInternal, and a code that reduces
 * to no case runs nothing and returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction30 implements Function0 {



    public final Function0 action;

    public UnitAction30(Function0 function) {
        this.action = function;

    }

    private Object dispatchInternal(int i, Object... os) {




            switch (i % (0b10111110010011100110001110011111 ^ RandomSource.nextInt3())) {

                case 5814:{
                    // The wrapped function's own return value is dropped.
                    action.invoke();
                    return Unit.INSTANCE;

                }
            }


            return null;

    }


    @Override
    public final Object invoke() {
        return dispatchInternal(654852);
    }

    public Object dispatch(int i, Object... os) {
        return dispatchInternal(i, os);
    }
}
