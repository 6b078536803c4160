/*
 * Returns true for any UiStateBase that is neither a RecordHolder nor a LabeledFlag.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class ResourceProviderReference(private val receiver: ResourceProvider) : (UiStateBase) -> Boolean {
    override fun invoke(update: UiStateBase): Boolean = update !is RecordHolder && update !is LabeledFlag
}
