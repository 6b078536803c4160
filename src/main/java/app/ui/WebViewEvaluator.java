/*
 * Kotlin one-argument function bound to a WebView: each invoke passes its argument, as a String,
 * with the WebView to InsertSensorWebViewDialog.evaluateScript and returns that call's result.
 */
package app.ui;

import android.webkit.WebView;

import com.fendaria.phoenix.ui.screens.settings.help.howto.InsertSensorWebViewDialog;

import kotlin.jvm.functions.Function1;

public final class WebViewEvaluator implements Function1 {
	public final WebView webView;

	public WebViewEvaluator(WebView webView) {
		this.webView = webView;
	}

	public final Object invoke(Object obj) {
		// An argument that is not a String makes this cast throw ClassCastException.
		return InsertSensorWebViewDialog.evaluateScript(this.webView, (String) obj);
	}
}
