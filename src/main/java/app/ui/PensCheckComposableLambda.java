/*
 * A Compose function object that holds ten argument values and replays them into
 * VideoPlayerKt.IconWithLabel when invoked with a Composer and an int. invoke passes both to
 * dispatchOp. The matching case makes the call and returns its result, and other reduced codes
 * return null without composing anything.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PensCheckComposableLambda implements Function2 {
    public final int iconResId;
    public final String label;
    public final Modifier modifier;
    public final String primaryCta;
    public final String secondaryCta;
    public final float iconAlpha;
    public final float textAlpha;
    public final boolean showDebugLog;
    public final int onCtaClick;
    /**
     * Fixed at construction and passed through unchanged, so every replay uses the same flag
     * value.
     */
    public final int changed;

    /**
     * Parameters are stored in order, and the fields follow the order of IconWithLabel's
     * arguments.
     */
    public PensCheckComposableLambda(int i, String str, Modifier modifier, String str2, String str3, float f, float f2, boolean z, int i2, int i3) {
        this.iconResId = i;
        this.label = str;
        this.modifier = modifier;
        this.primaryCta = str2;
        this.secondaryCta = str3;
        this.iconAlpha = f;
        this.textAlpha = f2;
        this.showDebugLog = z;
        this.onCtaClick = i2;
        this.changed = i3;
    }

    private Object dispatchOp(int code, Object... params) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // The Composer and the int arrive as the two invoke arguments and are passed last.
                return VideoPlayerKt.IconWithLabel(this.iconResId, this.label, this.modifier, this.primaryCta, this.secondaryCta, this.iconAlpha, this.textAlpha, this.showDebugLog, this.onCtaClick, this.changed, (Composer) params[0], (Integer) params[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return dispatchOp(348704, object, object2);
    }

    public Object dispatch(int code, Object... params) {
        return dispatchOp(code, params);
    }
}
