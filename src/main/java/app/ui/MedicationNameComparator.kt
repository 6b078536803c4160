/*
 * Orders medications by their formatted display names, not their raw names, using the view model's
 * display-name formatter.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication
import java.util.Comparator

public class MedicationNameComparator(
    private val formatter: NovoPenInsulinTypeViewModel
) : Comparator<NovoPenMedication> {
    /**
     * Both names are formatted again on every comparison, so sorting calls the formatter twice per
     * comparison.
     */
    override fun compare(medication: NovoPenMedication, medication1: NovoPenMedication): Int {
        val name1 = formatter.displayNameFormatter.getDisplayName(medication.medicationName)
        val name2 = formatter.displayNameFormatter.getDisplayName(medication1.medicationName)
        return compareValues(name1, name2)
    }
}
