/*
 * Wraps one ScaffoldScreen call as a function taking a Composer, so it can be run later with
 * whatever composer is supplied; the suppression permits calling the runtime's non-public
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds every ScaffoldScreen argument except the composer, so each invocation renders the same
 * texts and callbacks.
 */
internal class ConsentDialogContent2(
	private val flags: Int,
	private val onContinue: () -> Unit,
	private val onDismiss: () -> Unit,
	private val onRetry: () -> Unit,
	private val titleText: String,
	private val bodyText: String,
	private val onLink: () -> Unit,
	private val linkText: String,
	private val onClose: () -> Unit,
	private val closeText: String,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * The changed argument is ignored; the stored changed value, with its lowest bit forced on,
	 * goes through updateChangedFlags instead.
	 */
	public override operator fun invoke(
		composer: Composer,
		changed: Int
	) {            ScaffoldScreen(
		flags = flags,
		onContinue = onContinue,
		onDismiss = onDismiss,
		onRetry = onRetry,
		titleText = titleText,
		bodyText = bodyText,
		onLink = onLink,
		linkText = linkText,
		onClose = onClose,
		closeText = closeText,
		composer = composer,
		changed = updateChangedFlags(this.changed or 0b1)
	)
	}

}
