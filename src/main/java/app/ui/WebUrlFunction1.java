/*
 * One-argument Kotlin function that casts its argument to String and returns whatever
 * G7WebUrlFragment.onWebUrlChanged returns for the captured fragment and that string. invoke
 * routes through dispatch with a fixed opcode and returns null if no case matches.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7WebUrlFragment;

import kotlin.jvm.functions.Function1;

public final class WebUrlFunction1 implements Function1 {
    public final G7WebUrlFragment fragment;

    public WebUrlFunction1(G7WebUrlFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815: {
                Object p1 = args[0];
                // A non-String argument throws ClassCastException; a null argument passes through
                // as null.
                return G7WebUrlFragment.onWebUrlChanged(this.fragment, (String) p1);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object p1) {
        return this.dispatch(593623, new Object[]{p1});
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
