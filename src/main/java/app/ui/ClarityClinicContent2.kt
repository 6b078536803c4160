/*
 * Wraps a ClarityClinicScreen call as a (Composer, Int) lambda that Compose can invoke again. The
 * suppression lets the file call Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

class ClarityClinicContent2(
	private val model: ClarityClinicScreenViewModel,
	private val onAction: (ClarityClinicEvent) -> Unit,
	private val flags: Int
) : (Composer, Int) -> Unit {

	/**
	 * The incoming changed value is ignored; the stored flags are passed on with their lowest bit
	 * forced on.
	 */
	override fun invoke(composer: Composer, changed: Int) =
		ClarityClinicScreen(model, onAction, composer, updateChangedFlags(flags or 1))
}
