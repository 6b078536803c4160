/*
 * Wraps every argument of the XLNumberUnit call in one object, so the call can be built in one
 * place and drawn later by invoking the object inside a composable.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.fendaria.appco.dexpolarisui.widget.models.cards.XLNumberUnit

/**
 * Each constructor property matches one named argument of XLNumberUnit, and nothing is checked or
 * changed on the way through.
 */
internal class XLNumberUnitContent(
    public val modifier: Modifier,
    public val accessibilityTitle: String,
    public val value: String,
    public val supportingText: String,
    public val linkText: AnnotatedString,
    public val valueTestTag: String,
    public val supportingTextTestTag: String,
    public val linkTestTag: String,
    public val showDefaultValueAsPercentage: Boolean,
    public val debounceInterval: Long,
    public val testTag: String,
    public val linkOnClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // All twelve properties are forwarded by name, so adding a property here does nothing
        // until it is also passed on in this call.
        XLNumberUnit(
            modifier = modifier,
            accessibilityTitle = accessibilityTitle,
            value = value,
            supportingText = supportingText,
            linkText = linkText,
            valueTestTag = valueTestTag,
            supportingTextTestTag = supportingTextTestTag,
            linkTestTag = linkTestTag,
            showDefaultValueAsPercentage = showDefaultValueAsPercentage,
            debounceInterval = debounceInterval,
            testTag = testTag,
            linkOnClick = linkOnClick,
        )
    }
}
