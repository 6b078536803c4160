package com.fendaria.phoenix.ui.screens

import app.ui.LaunchArgs
import app.ui.MarkerAnnotation
import app.ui.WebDialogFragment

// Dialog fragment that shows the terms of use in a web view
@MarkerAnnotation
class TermsOfUseWebViewDialog: WebDialogFragment() {
    override val webTitle: String
        get() = LaunchArgs.fromBundle(requireArguments()).title

    override val webUrl: String
        get() = LaunchArgs.fromBundle(requireArguments()).url
}
