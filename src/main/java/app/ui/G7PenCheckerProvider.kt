/*
 * Each call looks up the Koin container for the given component and fetches a
 * G7PenOnboardingChecker with the stored qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import org.koin.core.qualifier.Qualifier

internal class G7PenCheckerProvider(
	private val context: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: () -> Any?
) : () -> Any?
{

	/**
	 * The lookup runs again on every invocation instead of being cached here.
	 */
	override fun invoke(): Any? = ScopeResolver.resolveKoin(context).get(
		G7PenOnboardingChecker::class, qualifier, parameters
	)
}
