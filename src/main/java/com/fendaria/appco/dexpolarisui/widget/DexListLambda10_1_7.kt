/*
 * Empty () -> Unit singleton, so any caller's invoke simply returns Unit.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object DexListLambda10_1_7 : () -> Unit {
	override operator fun invoke() {
	}

}
