/*
 * Turns a list of medication search results into a lazy-list item renderer: each call receives a
 * row index, looks up that model and draws it as a DexList row whose action hands the model to
 * onSelect.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

@MarkerAnnotation
class MedicationListItem2(
    @JvmField val medications: List<MedicationSearchModel>,
    @JvmField val onSelect: (MedicationSearchModel) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    // Renders one row of the medication search results.
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        // The index must lie within the list's bounds or this throws; the LazyItemScope argument
        // is not used.
        val model = medications[index]
        val brandName = model.brandName
        // A null generic name becomes an empty secondary line, so such a row shows only the brand
        // name.
        DexList(
            startList = StartListData.DefaultStartList(
                primaryText = model.brandName,
                secondaryText = model.genericName.orEmpty(),
            ),
            endList = EndListData.Empty(),
            contentDescription = brandName,
            action = SelectMedicationAction(onSelect, model),
        )

    }

}
