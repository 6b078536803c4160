/*
 * Passes each string it receives, together with the WebView captured at construction, to
 * OnboardingSafetyStatementsWebviewFragment.loadPageUrl and returns that call's result.
 */
package app.ui;

import android.webkit.WebView;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsWebviewFragment;

import kotlin.jvm.functions.Function1;

public final class SafetyStatementsCallback implements Function1 {
    public final WebView webView;

    public SafetyStatementsCallback(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object viewUrl) {
        // A non-String argument fails the cast with ClassCastException. A null argument passes the
        // cast unchanged.
        return OnboardingSafetyStatementsWebviewFragment.loadPageUrl(this.webView, (String) viewUrl);
    }

    // Routes a call code to invoke.
    public Object dispatchPublic(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
