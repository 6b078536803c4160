/*
 * Holds target range settings, a list and a resource provider so that Compose can run
 * TargetRangeList again with a new composer. The suppression lets this file use the internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import java.util.ArrayList

class TargetRangeContent2(
    val settings: TargetRangeSettings,
    val list: ArrayList<*>,
    val provider: ResourceProvider,
    val changed: Int,
) : (Composer, Int) -> Unit {
    // Runs the target range content again with the captured arguments
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The captured flags get their lowest bit set before updateChangedFlags adjusts them for
        // this call.
        TargetRangeComposables.TargetRangeList(
            settings,
            list,
            provider,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
