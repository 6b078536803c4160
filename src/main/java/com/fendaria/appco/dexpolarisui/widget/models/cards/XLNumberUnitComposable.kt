/*
 * Renders a card column with a large value, a supporting text and a link, each with a test tag and
 * a spoken description that starts with accessibilityTitle. Only the link handles taps, passing
 * them to linkOnClick.
 */
package com.fendaria.appco.dexpolarisui.widget.models.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import com.fendaria.appco.dexpolarisui.widget.utils.delayClickable

@Composable
fun XLNumberUnit(
    modifier: Modifier = Modifier,
    accessibilityTitle: String,
    value: String,
    supportingText: String,
    linkText: AnnotatedString,
    valueTestTag: String,
    supportingTextTestTag: String,
    linkTestTag: String,
    showDefaultValueAsPercentage: Boolean,
    debounceInterval: Long,
    testTag: String,
    linkOnClick: () -> Unit = {}
) {
    // The column gets its own testTag, so tests can find the whole block apart from the three
    // inner tags.
    Column(modifier = modifier.testTag(testTag)) {
        // The percent sign is added only to the shown text. With value "42" and title "Used", the
        // screen shows "42%" but the description is "Used42", with no separator.
        BasicText(
            text = if (showDefaultValueAsPercentage) "$value%" else value,
            modifier = Modifier
                .testTag(valueTestTag)
                .semantics { contentDescription = "$accessibilityTitle$value" }
        )
        BasicText(
            text = supportingText,
            modifier = Modifier
                .testTag(supportingTextTestTag)
                .semantics { contentDescription = "$accessibilityTitle$supportingText" }
        )
        // Repeated taps within debounceInterval are ignored by delayClickable
        BasicText(
            text = linkText,
            modifier = Modifier
                .testTag(linkTestTag)
                .semantics { contentDescription = "$accessibilityTitle$linkText" }
                .delayClickable(indication = null, debounceInterval = debounceInterval) { linkOnClick() }
        )
    }
}
