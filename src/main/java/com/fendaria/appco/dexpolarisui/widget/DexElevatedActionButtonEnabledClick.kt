/*
 * Click action that does nothing when disabled; otherwise it requests focus through the
 * FocusRequester first and then runs onClick.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.focus.FocusRequester

import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexElevatedActionButtonEnabledClick(
    private val enabled: Boolean,
    private val focusRequester: FocusRequester,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke()
    {
        if (enabled)
        {
            focusRequester.requestFocus()
            onClick()
        }
    }
}
