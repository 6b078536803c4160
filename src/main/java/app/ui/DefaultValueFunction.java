/*
 * A Kotlin no-argument function whose invoke returns BtoCardPreview.defaultValue() through a
 * switch keyed at runtime, and returns null when the computed key matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFunction implements Function0 {

    private Object dispatchCall(int code,Object... args){
        switch (code % (0xbe4e639f ^ HashConstants.getHash())){
            case 5814:{
                return BtoCardPreview.defaultValue();
            }
        }
        return  null;
    }

    @Override
    public final Object invoke() {
        Object tmp=dispatchCall(5814);
        return tmp;
    }

    public Object dispatch(int code,Object... args){
        return dispatchCall(code,args);
    }
}
