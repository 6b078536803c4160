/*
 * Click handler that, on every click, passes the debounce interval and a freshly built
 * DexElevatedActionButtonEnabledClick to DelayClick.debounceClicks, so the enabled check and focus
 * request run only if that call invokes the inner action.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.focus.FocusRequester

import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexElevatedActionButtonDebouncedClick(
    private val debounceInterval: Long,
    private val enabled: Boolean,
    private val focusRequester: FocusRequester,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke()
    {
        DelayClick.debounceClicks(
            interval = debounceInterval,
            onClick = DexElevatedActionButtonEnabledClick(
                enabled = enabled,
                focusRequester = focusRequester,
                onClick = onClick
            )
        )
    }
}
