/*
 * Function object for Compose that calls InsulinInfoDialog.Content with the info, screen and
 * insulin values captured at construction, plus the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

class InsulinTypeContentLambda4(val info: ItemInfo, val screenInfo: Int, val selfCategory: () -> Unit, val allInsulinInfo: Int, val insulinType: BtoInsulinType, val screens: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, cache: Int) {
		// The flags passed on come from screens with its lowest bit set, and the incoming cache
		// argument is ignored.
		InsulinInfoDialog.Content(info, screenInfo, selfCategory, allInsulinInfo, insulinType, composer, updateChangedFlags(screens or 1))
	}
}
