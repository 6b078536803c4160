package app.ui

import com.fendaria.phoenix.ui.screens.FendariaWebViewFragment

/** Packs the deep link URL and page title from the fragment's arguments into a parameter holder. */
class WebViewArgsProvider(private val fragment: FendariaWebViewFragment) : () -> Any? {
    /**
     * Reads the fragment's arguments on each call and throws if it has none; URL precedes title.
     */
    override fun invoke(): Any? = ParameterHolders.of(
        WebViewFragmentArgs.fromBundle(fragment.requireArguments()).deepLinkUrl,
        WebViewFragmentArgs.fromBundle(fragment.requireArguments()).deepLinkPageTitle
    )
}
