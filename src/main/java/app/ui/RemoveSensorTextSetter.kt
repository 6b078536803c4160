/*
 * Writes the remove-sensor details template into the fragment's detail view, formatted with the
 * text passed on each invocation.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorFragment

internal class RemoveSensorTextSetter(val fragment: CorCheckRemoveSensorFragment) : Function1<String, Unit> {

    override fun invoke(text: String) {
        this.fragment.binding.detailView.text = fragment.getString(R.string.cor_check_remove_sensor_details_text_template, text)
    }
}
