/*
 * A singleton object that serves as a semantics lambda; invoke adds nothing to the receiver it
 * gets.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.MarkerAnnotation

/**
 * Do nothing
 */
@MarkerAnnotation
internal object Resistor2TextsClearSemantics6 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
