package app.ui

import com.fendaria.phoenix.ui.screens.FendariaWebViewFragment

class WebViewSetupAction(
    private val fragment: FendariaWebViewFragment
) : (Boolean) -> Unit {
    /**
     * Only when the flag is true does the fragment show its web view, with a fixed resource id, a
     * fragment-backed view supplier and a pop-back-stack confirm action.
     */
    override fun invoke(isAdded: Boolean) {
        if (isAdded) {
            fragment.showWebView(
                resourceId = ResourceIds79.resourceId004,
                view = WebViewFragmentSupplier(fragment),
                onConfirm = PopBackStackAction4(fragment)
            )
        }
    }
}
