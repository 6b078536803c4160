/*
 * Copies the second icon's contentDescription onto a semantics receiver; as a
 * (SemanticsPropertyReceiver) -> Unit it fits where a semantics property lambda is expected.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.EndListData

@MarkerAnnotation
class IconTwoSemantics(private val endListData: EndListData.TwoIconsOnly) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = endListData.iconTwo.contentDescription
    }
}
