/*
 * Stores the arguments of one renderUomScreen call so the call can be made again with a new
 * composer; invoke ignores its Int argument and passes on every stored value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.phoenix.ui.screens.onboarding.express.uom.UomViewModel

/**
 * Recomposition callback that calls [renderUomScreen] again with the captured arguments.
 */
class UomComposableLambda(
	val useExpressMmol: Boolean,
	val onCheckedChanged: Function1<Boolean, Unit>,
	val onSaveMgdl: Function0<Unit>,
	val viewModel: UomViewModel,
	val changed: Int,
	val default: Int
): Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, force: Int) {
		// Bit 0 of changed is set before updateChangedFlags runs, so a stored 6 becomes 7, while
		// default is passed through unchanged.
		renderUomScreen(
			useExpressMmol = useExpressMmol,
			onCheckedChanged = onCheckedChanged,
			onSaveMgdl = onSaveMgdl,
			viewModel = viewModel,
			composer = composer,
			changed = updateChangedFlags(changed or 1),
			default = default
		)
	}
}
