/*
 * A composable wrapper that passes its four arguments, unchanged and in order, to
 * InsulinDoseComponents.InsulinTypeItem and adds nothing else.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinType

@Composable
fun InsulinTypeContent4(
    type: InsulinType,
    isSelected: Boolean,
    showName: Boolean,
    modifier: Modifier
) {
    InsulinDoseComponents.InsulinTypeItem(
        type, isSelected, showName, modifier
    )
}
