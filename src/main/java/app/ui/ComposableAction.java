package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Holds a StabilityMarker18 model, a text and a changed value so that a two-argument Kotlin
 * function can render them later. invoke passes its Composer and Integer arguments under a fixed
 * key to dispatchImpl. When the key reduces to 5816, dispatchImpl calls
 * StatusMessageComposableKt.alertLabelBlock with the stored fields first.
 */
public final class ComposableAction implements Function2 {
    public final StabilityMarker18 model;
    public final int changed;
    public final String text;

    public ComposableAction(StabilityMarker18 model, String text, int changed) {
        this.model = model;
        this.text = text;
        this.changed = changed;
    }

    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // objArr[1] must be an Integer; a null fails the unboxing with
                // NullPointerException, and any other type fails the cast.
                return StatusMessageComposableKt.alertLabelBlock(this.model, this.text, this.changed, (Composer) objArr[0], ((Integer) objArr[1]).intValue());
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchImpl(422180, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
