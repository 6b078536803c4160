/*
 * A stateless singleton that fits wherever a (String) -> Unit callback is required.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexSearchBarComposableKtSearchBarExample11 : Function1<String, Unit> {
	// Ignores the entered text.
	override fun invoke(it: String) {}
}
