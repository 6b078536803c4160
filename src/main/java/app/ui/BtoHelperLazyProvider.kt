/*
 * Each call resolves a BtoHelper from the component's Koin container, using the stored name and
 * parameters supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.BtoHelper

internal class BtoHelperLazyProvider(
	private val activity: ComponentCallbacks,
	private val name: ValueHolder,
	private val parameters: () -> Any?,
) : () -> Any? {
	override operator fun invoke() = activity.resolveKoin().get(BtoHelper::class, name, parameters)
}
