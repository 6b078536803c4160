/*
 * A composable two-argument lambda that captures a Modifier, URL, flag, style and change flags.
 * When invoked with a Composer and an Integer, it renders them through HtmlViewKt.UrlHtmlView.
 * invoke and dispatch go through dispatchInternal, whose other cases return null.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.net.URL;

import kotlin.jvm.functions.Function2;

public final class UrlContentLambda
        implements Function2
{
    public final Modifier modifier;
    public final URL url;
    public final boolean flag;
    public final int style;
    /**
     * Change flags captured from the caller, passed to UrlHtmlView together with the Integer given
     * to invoke.
     */
    public final int changed;

    public UrlContentLambda(Modifier modifier, URL url, boolean flag, int style, int changed) {
        this.modifier = modifier;
        this.url = url;
        this.flag = flag;
        this.style = style;
        this.changed = changed;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (RandomSource.nextInt() ^ 0xBE4E639F)) {
            case 5816:
                return HtmlViewKt.UrlHtmlView(modifier, url, flag, style, changed, (Composer) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags)
    {
        return dispatchInternal(54800, composer, changedFlags);
    }

    public Object dispatch(int id, Object... args)
    {
        return dispatchInternal(id, args);
    }
}
