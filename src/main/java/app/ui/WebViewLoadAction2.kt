/*
 * Asks the fragment's view model to load its URL, then sets the client's errorHandled flag to
 * false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.FendariaWebViewFragment

public class WebViewLoadAction2(
    public val `this$0`: FendariaWebViewFragment,
    public val `$client`: FendariaWebViewClient,
) : Function0<Unit> {
    public override fun invoke() {
        FendariaWebViewFragment.`access$getViewModel`(`this$0`).loadUrl()
        `$client`.errorHandled = false
    }
}
