/*
 * Finishes WebLegalActivity only when it shows the view-only page; otherwise invoking this does
 * nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.WebLegalActivity

class WebLegalCloseAction(private val activity: WebLegalActivity) : Function0<Unit> {
    override fun invoke() {
        val viewOnlyPage: Boolean = activity.showViewOnlyPage
        if (viewOnlyPage) {
            activity.finish()
        }
    }
}
