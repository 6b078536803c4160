/*
 * Kotlin one-argument function that casts its argument to Integer, passes it to
 * DoNotDisturbFragment.acknowledgeValue and returns the result. An argument that is not an Integer
 * throws ClassCastException.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbFragment;

import kotlin.jvm.functions.Function1;

public final class DoNotDisturbMapper implements Function1{
    @Override
    public final Object invoke(Object p1){
        return dispatchAcknowledge(311965, p1);
    }

    private Object dispatchAcknowledge(int id, Object... args){
        switch(id % (RandomSource.crcKey31() ^ 0xbe4e639f)){
            case 5815: // invoke
                return DoNotDisturbFragment.acknowledgeValue((Integer)(Object)args[0]);
        }
        return null;
    }

    public Object dispatch(int id, Object... args){
        return dispatchAcknowledge(id, args);
    }
}
