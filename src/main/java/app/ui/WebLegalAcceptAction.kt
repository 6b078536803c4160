/*
 * Callable object that, when invoked, runs doWhenAllAccepted on the held activity.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.WebLegalActivity

class WebLegalAcceptAction(@JvmField val activity: WebLegalActivity) : () -> Unit {
    override fun invoke() {
        activity.doWhenAllAccepted()
    }
}
