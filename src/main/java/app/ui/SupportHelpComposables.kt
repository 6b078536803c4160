/*
 * Exposes ScreenSingletons as a shared composable lambda with a fixed key and tracking disabled.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object SupportHelpComposables
{
	val composable: Function2<Composer?, Int,
	  Unit>
	= composableLambdaInstance(
	  -1191680629, false,
	  ScreenSingletons
	  ) as Function2<Composer?, Int, Unit>
}
