/*
 * Builds the accessibility semantics for the number-and-unit end-list. The element is announced as
 * a button, and its description is assembled from the two number and unit pairs. An instance is
 * used wherever a semantics lambda on a SemanticsPropertyReceiver is expected.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.utils.contentDescriptionBuilder

import app.ui.MarkerAnnotation

/** NumbersUnitsChevronOptionalContentSemantics sets the button role and content description semantics of
 *  numberUnitChevronOptional
 */

@MarkerAnnotation
internal class NumbersUnitsChevronOptionalContentSemantics(private val endListData: EndListData.NumberUnitsChevronOptional) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsProps: SemanticsPropertyReceiver) {
        // The Button role is set no matter what the data holds, because no field is checked before
        // it.
        semanticsProps.role = Role.Button
        // The description always starts with a newline. The builder's output follows, made from
        // the first number, first unit, second number and second unit, passed in that order.
        semanticsProps.contentDescription = "\n" + contentDescriptionBuilder(
            arrayOf(
                endListData.firstNumber, endListData.firstUnit, endListData.secondNumber,
                endListData.secondUnit
            )
        )
    }
}
