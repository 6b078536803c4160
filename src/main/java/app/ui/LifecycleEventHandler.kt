/*
 * Forwards binding to the owner's onBind; the owner must also implement ViewModelHost, or the cast
 * throws.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner

class LifecycleEventHandler(
    private val owner: LifecycleOwner
) : ModelBinder {
    override fun bind(scope: ServiceLocator) {
        (owner as ViewModelHost).onBind()
    }
}
