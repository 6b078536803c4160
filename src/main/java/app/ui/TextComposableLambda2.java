/*
 * Captures a Modifier, an AnnotatedString and two ints so that a later Compose call with a
 * Composer and an Integer can pass them all to BarcodeScanScreenKt.composeText.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;

public final class TextComposableLambda2 implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString text;
    public final int startIndex, param;

    public TextComposableLambda2(Modifier modifier, AnnotatedString str, int startIndex, int param) {
        this.modifier = modifier;
        this.text = str;
        this.startIndex = startIndex;
        this.param = param;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw; the four stored values
        // go first, unchanged, on every call.
        return BarcodeScanScreenKt.composeText(this.modifier, this.text, this.startIndex, this.param, (Composer) obj, (Integer) obj2);
    }

    // Routes an encoded call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Only a remainder of 5816 runs invoke; others return null.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
