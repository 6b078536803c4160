/*
 * Wraps one customer message card as a composable lambda, so it can be re-invoked with its
 * captured message, index and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

class MessageItemComposable(
    private val message: CustomerMessage,
    private val index: Int,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed argument is ignored, and the captured flags are used instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The low bit marks the recomposition as forced.
        MessageCard(message, index, composer, updateChangedFlags(changedFlags or 1), extraFlags)
    }
}
