/*
 * Exposes one shared, untracked composable lambda, keyed by a fixed integer, whose body is
 * ThemedScreenContent.instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.Unit
import kotlin.jvm.functions.Function2

object PenComposables {

  public val content: Function2<Composer, Int, Unit> = composableLambdaInstance(-705612195, false, ThemedScreenContent.instance) as Function2<Composer, Int, Unit>

}
