/*
 * Tells the AndroidX splash screen whether to stay visible by answering with
 * SplashActivityBase.isSplashTestMode(). shouldKeepOnScreen unboxes the switch result, so it
 * depends on the runtime-computed key landing on that case.
 */
package app.ui;

import androidx.core.splashscreen.SplashScreen;

public final class SplashKeepOnScreenCondition implements SplashScreen.KeepOnScreenCondition{

    private Object dispatchCall(int code,Object... args){
        switch (code % (0xbe4e639f ^ HashConstants.getHash())){
            case 9223:{
                return SplashActivityBase.isSplashTestMode();
            }
            default:{
                return  null;
            }
        }
    }

    @Override
    public final boolean shouldKeepOnScreen() {
         boolean result = (boolean) dispatchCall(1050133);
         return result;
    }

    public Object dispatch(int code,Object... args){
        return dispatchCall(code,args);
    }
}
