/*
 * Compose content lambda that captures two ints. When invoked with a Composer and an Integer, it
 * renders a section title through AboutSettingsScreens.sectionTitle and returns that call's
 * result. invoke passes both arguments to route under one fixed key.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    public final int second;
    public final int first;

    private Object route(int index, Object... args) {
        switch (index % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x16B8:
                Composer composer = (Composer) args[0];
                // The second argument is cast to Integer and passed through unchanged. The
                // captured ints go in field order: second first, then first.
                return AboutSettingsScreens.sectionTitle(this.second, this.first, composer, (Integer) args[1]);
            default:
                return null;
        }
    }

    public ComposeContentLambda2(int second, int first) {
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return this.route(0x468E, object, object2);
    }

    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }
}
