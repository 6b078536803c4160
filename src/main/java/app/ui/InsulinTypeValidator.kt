/*
 * Accepts an insulin action type and does nothing with it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

object InsulinTypeValidator : (InsulinActionType) -> Unit {
    override fun invoke(t: InsulinActionType) {
        // No-op.
    }
}
