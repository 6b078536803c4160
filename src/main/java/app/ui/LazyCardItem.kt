/*
 * Lazy-list item content that draws a no-events card, followed by a small theme spacer. The card's
 * heading comes from the strings holder, and its description is the shared counter's value plus a
 * suffix decoded at run time.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexNoEventsCard
import kotlin.jvm.internal.Ref

internal class LazyCardItem(
	private val strings: ConnectionStrings,
	private val remaining: Ref.IntRef,
) : @Composable (LazyItemScope) -> Unit {
	@Composable
	override operator fun invoke(scope: LazyItemScope) {
		DexNoEventsCard(
			heading = strings.heading,
			description = "${remaining.element}${"".unscramble((ScrambleSeed.value() xor 0x51B3).toShort(), (ScrambleSeed.value() xor 0x6E87).toShort())}",
		)
		Spacer(modifier = Modifier.size(DexPolarisUITheme.spacing.small))
	}
}
