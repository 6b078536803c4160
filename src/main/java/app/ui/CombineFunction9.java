/*
 * A Kotlin two-argument function that casts its arguments to a Koin Scope and a ParametersHolder
 * and returns ViewModelFactory38.resolveAuthManager for them. invoke goes through a switch keyed
 * by the call code modulo a runtime hash value, and a key with no case gives null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction9 implements Function2 {
    private Object dispatchCall(int code,Object... args){
        switch (code % (0xbe4e639f ^ HashConstants.getHash())){
            case 5816:{
                Scope sp= (Scope) args[0];
                ParametersHolder args1= (ParametersHolder) args[1];
                Object authManaging = ViewModelFactory38.resolveAuthManager(sp,args1);
                return authManaging;
            }
        }
        return  null;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object o=dispatchCall(348704,p1,p2);
        return o;
    }

    public Object dispatch(int code,Object... args){
        return dispatchCall(code,args);
    }
}
