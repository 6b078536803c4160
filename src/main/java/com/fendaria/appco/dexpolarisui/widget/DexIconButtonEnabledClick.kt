/*
 * Click action that ignores clicks when disabled; when enabled, it requests focus through the
 * FocusRequester before running onClick, so focus has moved first.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.focus.FocusRequester

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexIconButtonEnabledClick(
    private val enabled: Boolean,
    private val focusRequester: FocusRequester,
    private val onClick: () -> Unit
) : () -> Unit
{
    override fun invoke()
    {
        if (enabled)
        {
            focusRequester.requestFocus()
            onClick()
        }
    }
}
