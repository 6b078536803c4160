/*
 * Wraps the view model's app-compatibility check as a suspend function object.
 */
package app.ui

import com.fendaria.dexcomone.ui.acm.AcmViewModel

class AcmCheckAppCompatLambda(private val model: AcmViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.checkAppCompat()
    }
}
