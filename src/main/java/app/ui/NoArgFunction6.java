/*
 * A Kotlin no-argument function whose invoke forwards to dispatch. Case 5814 returns
 * AboutSettingsScreens.onRefreshAction(), and any other remainder returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFunction6 implements Function0 {

    @Override
    public final Object invoke() {
        return dispatch(275226);
    }


    public Object dispatch(int a, Object... p) {
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return AboutSettingsScreens.onRefreshAction();
        }
        return null;
    }
}
