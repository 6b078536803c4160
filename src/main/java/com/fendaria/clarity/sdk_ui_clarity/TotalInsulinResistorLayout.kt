/*
 * A LinearLayout subclass with no added behavior; @JvmOverloads generates the constructor
 * overloads that XML inflation and Java callers need.
 */
package com.fendaria.clarity.sdk_ui_clarity

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import app.ui.MarkerAnnotation

@MarkerAnnotation
class TotalInsulinResistorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes)
