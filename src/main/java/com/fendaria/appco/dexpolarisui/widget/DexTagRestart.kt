/*
 * Stores the six arguments of one DexTag call in read-only fields and passes them on unchanged
 * through invoke, which is composable and so must be called from composition.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.utils.LateralPosition

// Re-invokes DexTag with the captured arguments when its scope is recomposed.
class DexTagRestart(
    private val text: String,
    private val type: TagType,
    private val showBorder: Boolean,
    private val icon: DexIconData,
    private val iconPosition: LateralPosition,
    private val testTag: String
) {

    /**
     * Each field goes to the DexTag parameter of the same name with no defaulting or conversion.
     */
    @Composable
    fun invoke() = DexTag(
        text = text,
        type = type,
        showBorder = showBorder,
        icon = icon,
        iconPosition = iconPosition,
        testTag = testTag
    )
}
