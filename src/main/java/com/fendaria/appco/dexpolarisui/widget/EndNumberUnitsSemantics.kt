/*
 * Sets a button role and replaces the spoken description of a NumberUnitsChevronOptional end item
 * with a newline followed by contentDescriptionBuilder's result over its two number and unit
 * pairs, in first number, first unit, second number, second unit order.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.utils.contentDescriptionBuilder

class EndNumberUnitsSemantics(private val endCardData: EndListData){
    operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Override the number and units Text components read out loud content
        semanticsPropertyReceiver.role = Role.Button
        // The casts throw ClassCastException for any other EndListData variant, so this must only
        // be used with that variant.
        semanticsPropertyReceiver.contentDescription = "\n" + contentDescriptionBuilder(
            items = arrayOf(
                (endCardData  as EndListData.NumberUnitsChevronOptional ).firstNumber,
                (endCardData  as EndListData.NumberUnitsChevronOptional).firstUnit,
                (endCardData  as EndListData.NumberUnitsChevronOptional).secondNumber,
                (endCardData  as EndListData.NumberUnitsChevronOptional).secondUnit
            )
        )
    }
}
