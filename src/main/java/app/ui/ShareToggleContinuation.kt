/*
 * Runs a share toggle, raising the model's toggling flag while the tracker applies the enabled
 * setting, then lowering it.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel

internal class ShareToggleContinuation(
    private val model: ShareHomeViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        model._shareToggling.postValue(true)
        model.shareFollowerTracker.setShareEnabled(enabled)
        model._shareToggling.postValue(false)
    }
}
