package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.SpeechToTextParser
import com.fendaria.appco.dexpolarisui.widget.utils.delayClickable
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import kotlin.Lazy

/**
 * The content of the visual display of the microphone icon for the search bar
 *
 * @param debounceInterval Interval which the amount of time between clicks
 * @param strings The generated strings that need to be filled
 * @param backgroundColor The color background color that this icon is placed on
 * @param askedPermission State tracking whether the permission has been asked for
 * @param speechToTextParser The speech to text parser object
 * @param dictateId The tag and id applied to the icon
 * @param enabled Whether the icon is shown in its enabled color
 */
@Composable
internal fun ColumnScope.DexSearchBarMicrophoneIcon(
    debounceInterval: Long,
    strings: SearchBarStringCollection,
    backgroundColor: Color,
    askedPermission: MutableState<Boolean>,
    speechToTextParser: Lazy<SpeechToTextParser>,
    dictateId: String,
    enabled: Boolean
) {
    // Click handling gets the permission state and the parser; the parser stays Lazy, so composing
    // this icon does not create it.
    val modifierClickApplication = Modifier.delayClickable(
        debounceInterval = debounceInterval,
        askedPermission = askedPermission,
        speechToTextParser = speechToTextParser
    )

    // Keyed on strings, so the semantics block is rebuilt only when the strings change and is
    // reused on other recompositions.
    val searchBarSemantics = remember(strings) {
        val searchBarSemantics = SearchBarSemantics(strings = strings)
        searchBarSemantics
    }
    // The disabled state keeps the same tertiary colour and only lowers its alpha to the theme's
    // disabled opacity.
    val iconColor = if (enabled) DexPolarisUITheme.colorScheme.interactiveTertiary else
        DexPolarisUITheme.colorScheme.interactiveTertiary.copy(
            alpha = DexPolarisUITheme.opacity.disabled
        )

    // The role and description sit on this clickable Column rather than the icon, so the whole
    // tappable area is announced as one button.
    Column(
        modifier = modifierClickApplication
            .semantics(
                mergeDescendants = false,
                properties = searchBarSemantics
            )
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier
                .setTagAndId(dictateId)
                .size(32.dp),
            painter = painterResource(id = R.drawable.ico_microphone),
            contentDescription = "",
            tint = iconColor
        )
    }
}
