/*
 * Wraps a later call to CustomerMessageContent as a Compose lambda, keeping the view model, two
 * click callbacks and message callbacks so the runtime can call the content again with a fresh
 * Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import kotlin.jvm.functions.Function0

class CustomerMessageContent5(
	private val model: CustomerMessageViewModel,
	private val onFirst: Function0<Unit>,
	private val onSecond: Function0<Unit>,
	private val callbacks: MessageCallbacks,
	private val changedFlags: Int
) : (Composer, Int) -> Unit {

	override fun invoke(p0: Composer, p1: Int) {
		val callbacks = callbacks
		CustomerMessageContent(
			model,
			onFirst,
			onSecond,
			callbacks,
			p0,
			updateChangedFlags(changedFlags or 1)
		)
	}
}
