/*
 * Text watcher that swaps the insulin input's background to an error drawable when the text is
 * empty or equals the view model's dashes placeholder, and back to the normal drawable otherwise.
 * Only afterTextChanged does any work.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

private class InsulinInputWatcher2(private val fragment: InsulinEventEditFragment) : TextWatcher {
  public override fun beforeTextChanged
      (charSequence: CharSequence?, start: Int, count: Int, after: Int) {
  }

  public override fun onTextChanged
      (charSequence: CharSequence?, start: Int, before: Int, count: Int) {
  }

  public override fun afterTextChanged(input: Editable?) {
    var invalidInput = false
    if (input != null) {
      val text = input.toString()
      // Empty input and the dashes placeholder both count as missing values
      invalidInput = text.isEmpty() || text == fragment.viewModel.dashesPlaceholder
    } else {
      // A null Editable counts as missing input.
      invalidInput = true
    }
    // Both branches set the layout's error text to an empty string; only the background resource
    // differs.
    if (invalidInput) {
      fragment.binding.inputTextLayout.error = ""
      fragment.binding.inputView.setBackgroundResource(R.drawable.errorBackground)
    } else {
      fragment.binding.inputTextLayout.error = ""
      fragment.binding.inputView.setBackgroundResource(R.drawable.timeInputButton)
    }
  }
}
