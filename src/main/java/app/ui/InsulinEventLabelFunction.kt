/*
 * Builds the label text for an insulin dose record.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailsViewModel

class InsulinEventLabelFunction(val viewModel: InsulinEventDetailsViewModel) : Function1<InsulinDoseRecord, String> {
    override fun invoke(record: InsulinDoseRecord): String {
        // Records with isEdited set skip the manufacturer check and fall through to commentText.
        if (!record.isEdited) {
            return when (record.manufacturer) {
                // Only an unedited, confirmed record whose manufacturer is Unknown gets the
                // localized pen manufacturer label. An unconfirmed Unknown record shows its
                // comment text instead.
                PenManufacturer.Unknown -> if (record.confirmed) {
                    viewModel.resourceProvider.getString(R.string.insulin_pen_manufacturer_label)
                } else {
                    record.commentText()
                }
                // A null manufacturer is treated the same as Other.
                PenManufacturer.Other, null -> record.commentText()
            }
        }
        return record.commentText()
    }
}
