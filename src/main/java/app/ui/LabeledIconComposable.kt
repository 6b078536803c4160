/*
 * Captures arguments for GlucoseScreens.MessageCard at construction, and each invocation with a
 * Composer calls that card again with the same stored values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class LabeledIconComposable(
    changed: Int,
    image: String,
    labelId: Int,
    modifier: Modifier,
    endIcon: String,
    startIconId: Int,
    restartFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * These copies of the constructor arguments never change, so every invocation passes identical
     * values.
     */
    private val _changed = changed
    private val _image = image
    private val _labelId = labelId
    private val _modifier = modifier
    private val _endIcon = endIcon
    private val _startIconId = startIconId
    private val _restartFlags = restartFlags

    override fun invoke(composer: Composer, changedArg: Int) {
        // The stored startIconId gets its lowest bit set and is normalized by updateChangedFlags
        // before it is passed.
        GlucoseScreens.MessageCard(
            _changed,
            _image,
            _labelId,
            _modifier,
            _endIcon,
            composer,
            updateChangedFlags(_startIconId or 1),
            _restartFlags
        )
    }
}
