/*
 * Holds the arguments for one HtmlViewWithFlags call and replays them each time the Compose
 * runtime invokes it with a Composer and a change mask. invoke forwards both to a dispatcher that
 * reduces its id by the runtime key. Only a reduced id of 5816 makes the call; any other result
 * returns null and nothing is drawn.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {

    public final Modifier $modifier;
    public final String $text;
    public final boolean $backgroundColor;
    public final int $textColor;
    /**
     * The change flags captured at creation are passed through unchanged, alongside the
     * per-invocation mask.
     */
    public final int $$changed;

    public ComposeContentLambda5(Modifier $modifier, String $text, boolean $backgroundColor, int $textColor,
                                 int $$changed) {
        this.$modifier = $modifier;
        this.$text = $text;
        this.$backgroundColor = $backgroundColor;
        this.$textColor = $textColor;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatchInvoke(1058972, p1, p2);
    }

    // Command ids are reduced by the runtime key before a case is selected.
    private Object dispatchInvoke(int commandId, Object... arguments) {
        switch (commandId % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 5816: {
                final Composer $composer = (Composer) arguments[0];
                // The cast requires the second argument to be an Integer; any other type throws
                // ClassCastException.
                final Integer $changed = (Integer) arguments[1];
                return HtmlViewKt.HtmlViewWithFlags(this.$modifier, this.$text, this.$backgroundColor, this.$textColor,
                        this.$$changed, $composer, $changed);
            }
        }
        return null;
    }

    public Object dispatch(int commandId, Object... arguments) {
        return dispatchInvoke(commandId, arguments);
    }
}
