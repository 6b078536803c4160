/*
 * Adapts AlertSoundScreens.soundName to a Kotlin one-argument function: invoke casts its argument
 * to AlertSound and returns the name that method gives.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound;

import kotlin.jvm.functions.Function1;

public final class AlertSoundNameMapper implements Function1 {
    /**
     * The remainder of the selector against a RandomSource-derived divisor picks the case; a key
     * with no case yields null.
     */
    private Object dispatchInternal(int op, Object... args){switch(op%(0xbe4e639f^ RandomSource.nextInt3())){case 5815:{return AlertSoundScreens.soundName((AlertSound)args[0]);
    }
        default:break;}return null;}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return (Object) dispatchInternal(961003,it);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
