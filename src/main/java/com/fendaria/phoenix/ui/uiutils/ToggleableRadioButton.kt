package com.fendaria.phoenix.ui.uiutils

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

class ToggleableRadioButton : AppCompatRadioButton {
  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  /**
   * Override to make a RadioButton work like a checkbox: tapping a checked button clears the
   * check of its [RadioGroup].
   */
  override fun toggle() {
    if (isChecked) {
      val group = parent
      if (group is RadioGroup) {
        group.clearCheck()
      }
    } else {
      isChecked = true
    }
  }
}
