/*
 * A stateless one-argument function that passes a message resource text to the do-not-disturb view
 * model's static builder and returns the allow-access button it builds.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbViewModel;

import kotlin.jvm.functions.Function1;

public final class DoNotDisturbFunction2 implements Function1 {
    private Object handle(int opcode, Object... args) {
        Object result = null;
        int index = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 5815:
                // The argument must be a MessageResourceText or the cast throws.
                MessageResourceText messageResourceText = (MessageResourceText) args[0];
                result = DoNotDisturbViewModel.buildAllowAccessButton(messageResourceText);
                break;
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj) {
        return handle(1144693, obj);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
