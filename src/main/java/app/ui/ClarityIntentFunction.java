/*
 * Lets a ClarityInfoFragment act as a one-argument Kotlin function. invoke and dispatch pass a
 * code and their arguments to handleIntent, whose switch uses the code modulo a value mixed from
 * RandomSource.nextInt3(). Remainder 5815 casts the argument to Intent and calls
 * ClarityInfoFragment.startLaunchIntent with the held fragment; any other remainder returns null.
 */
package app.ui;

import android.content.Intent;

import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoFragment;

import kotlin.jvm.functions.Function1;

public final class ClarityIntentFunction implements Function1 {
    public final ClarityInfoFragment fragment;

    private Object handleIntent(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return ClarityInfoFragment.startLaunchIntent(this.fragment, (Intent) objArr[0]);
            default:
                return null;
        }
    }

    public ClarityIntentFunction(ClarityInfoFragment clarityInfoFragment) {
        this.fragment = clarityInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return handleIntent(973249, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleIntent(i, objArr);
    }
}
