/*
 * Click callback that casts its argument to View and passes it, with the captured fragment and
 * index, to the fragment's static onIndexedViewClicked, returning that call's result; a non-View
 * argument throws ClassCastException.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseViewHandler implements Function1 {
    public final GlucoseScreenFragment fragment;
    public final Integer index;

    public GlucoseViewHandler(GlucoseScreenFragment glucoseScreenFragment, Integer num) {
        this.fragment = glucoseScreenFragment;
        this.index = num;
    }

    @Override
    public final Object invoke(Object obj) {
        return GlucoseScreenFragment.onIndexedViewClicked(this.fragment, this.index, (View) obj);
    }
}
