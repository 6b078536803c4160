/*
 * Click handler for the icon button that, on each click, passes the debounce interval and a new
 * DexIconButtonEnabledClick to DelayClick.debounceClicks, so the enabled check and focus request
 * run only if that call invokes the inner action.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.focus.FocusRequester

import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexIconButtonDebouncedClick(
    private val debounceInterval: Long,
    private val enabled: Boolean,
    private val focusRequester: FocusRequester,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke()
    {
        DelayClick.debounceClicks(
            interval = debounceInterval,
            onClick = DexIconButtonEnabledClick(
                enabled = enabled,
                focusRequester = focusRequester,
                onClick = onClick
            )
        )
    }
}
