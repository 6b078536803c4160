/*
 * Click handler that first requests focus through the given FocusRequester and then runs the
 * wrapped onClick, so focus has already moved when the action runs.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.focus.FocusRequester

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexButtonClick(
    private val focusRequester: FocusRequester,
    private val onClick: () -> Unit
) : () -> Unit
{
    override fun invoke()
    {
        focusRequester.requestFocus()
        onClick()
    }
}
