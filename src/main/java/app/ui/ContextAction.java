/*
 * Holds a text and an image flag. When invoked as a one-argument function with an Android Context,
 * it returns the result of HtmlViewKt.toHtmlText built from them. Every call goes through
 * dispatchInternal, which returns null for any selector that matches no case.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextAction implements Function1 {
    public final String text;
    public final boolean ignoreImg;

    public ContextAction(String text, boolean ignoreImg) {
        this.text = text;
        this.ignoreImg = ignoreImg;
    }

    private Object dispatchInternal(int selector, Object ...args) {
        // Selectors are reduced by a runtime key before they are matched.
        switch (selector % (0xbe4e639f ^ DispatchKey.nextInt3())) {
            case 5815:
                // The single argument must be a Context; any other type fails the cast.
                Context it = (Context) args[0];
                return HtmlViewKt.toHtmlText(this.text, this.ignoreImg, it);

        }
        return null;
    }

    @Override
    public final Object invoke(Object arg) { return dispatchInternal(1156939, arg); }

    public Object dispatch(int selector, Object ...args) {return dispatchInternal(selector, args);}
}
