/*
 * Returns G7PenDebugRepository's ENABLE constant through an instance method, unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.G7PenDebugRepository

class PenDebugTags {
    fun enableTag(): String = G7PenDebugRepository.ENABLE
}
