// Stand-in for the design library's passkey web view client (polarisui widget.webview), which no file of the tree
// holds. The real one answers the login page's passkey (WebAuthn) requests through the phone's credential service,
// a sign-in service that can't be had here. This one is a plain WebViewClient: its message listener receives the
// page's passkey requests and answers none, so the page falls back to its password sign-in. Same constructor and
// listener as the login's web view clients (app.ui PasskeyWebViewClient) use. Delete it when the real one builds.
package com.fendaria.appco.dexpolarisui.widget.webview

import android.app.Activity
import android.webkit.WebViewClient
import androidx.webkit.WebViewCompat

open class DexPasskeyWebViewClient(protected val activity: Activity) : WebViewClient() {

    /** Receives the page's passkey requests; answers none. */
    val passkeyWebListener: WebViewCompat.WebMessageListener =
        WebViewCompat.WebMessageListener { _, _, _, _, _ -> }
}
