/*
 * A one-argument Kotlin function bound to one SoundSettingFragment. It forwards the argument, cast
 * to Boolean, to that fragment's onSoundChosen when dispatchInternal's remainder is 5815, and
 * returns null for any other remainder.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingFragment;

import kotlin.jvm.functions.Function1;

public final class SoundSettingFunction implements Function1 {
    public final SoundSettingFragment arg;

    public SoundSettingFunction(SoundSettingFragment arg) {
        this.arg = arg;
    }

    private Object dispatchInternal(int methodId, Object... message) {
        return switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            default -> null;
            case 5815 -> {
                Object p1 = (Object) message[0];
                // The stored fragment is passed explicitly because onSoundChosen is static. The
                // cast fails if the argument is not a Boolean.
                yield SoundSettingFragment.onSoundChosen(this.arg, (Boolean) p1);
            }
        };
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatchInternal(642607, p1);
    }

    public Object dispatch(int processorReg, Object... stateArray) {
        return dispatchInternal(processorReg, stateArray);
    }
}
