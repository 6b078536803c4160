/*
 * Stateless singleton whose composable passes two nulls and newly built EmptyActionLambda and
 * SupplierAdapter3 instances to ScreenHelpers2.content; its static callbacks do nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

object NoOpContentLambda {

    @Composable
    fun Content() {
                app.ui.ScreenHelpers2.content(null, null, app.ui.screens.EmptyActionLambda(), SupplierAdapter3())
    }

    // Empty callback bodies
    @JvmStatic
    fun noOpAction() {
    }

    @JvmStatic
    fun noOpCallback() {
    }
}
