/*
 * Receives a Boolean through invoke and drops it, acting as an empty callback.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object DexListLambda10_1_9 : (Boolean) -> Unit {
	override operator fun invoke(value: Boolean) {
	}

}
