package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment
import com.fendaria.phoenix.ui.uiutils.EditTextWithSuffix
import app.ui.IconResources2

/**
 * Text watcher for the insulin input field that switches its background.
 *
 * - **Empty or dashes placeholder:** Shows [IconResources2.resourceId2131231001]; the error text is
 *   set only while the field has no focus.
 * - **Any other text:** Clears the error and shows [IconResources2.resourceId2131230963].
 */
class InsulinInputWatcher(
    private val fragment: InsulinEventEditFragment,
    private val suffix: EditTextWithSuffix
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()
        if (text.isNullOrEmpty() || text == fragment.viewModel.dashesPlaceholder) {
            if (!suffix.hasFocus()) {
                fragment.binding.inputLayout.error = ""
            }
            fragment.binding.editText.setBackgroundResource(IconResources2.resourceId2131231001)
        } else {
            fragment.binding.inputLayout.error = ""
            fragment.binding.editText.setBackgroundResource(IconResources2.resourceId2131230963)
        }
    }
}
