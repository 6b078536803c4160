/*
 * Zero-argument callback that captures a URL and a Compose mutable state, and on invoke passes
 * both to HtmlViewKt.loadUrl and returns its result.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.net.URL;

import kotlin.jvm.functions.Function0;

public final class LoadUrlAction implements Function0 {

    public final URL url;

    public final MutableState state;

    public LoadUrlAction(URL url, MutableState mutableState) {
        this.url = url;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        return HtmlViewKt.loadUrl(this.url, this.state);
    }
}
