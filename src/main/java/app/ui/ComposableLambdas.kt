/*
 * Holds composable lambdas that are built once by composableLambdaInstance and cast to their
 * Compose function types, so every caller reuses the same instance. Each call gets an integer key,
 * a tracked flag of false and the object that supplies the body.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambdas kept as shared singleton instances.
 */
object ComposableLambdas {
  /**
   * The cast is unchecked, so a mismatch with RowContentLambda's real shape shows only when the
   * lambda is invoked.
   */
  @Suppress("UNCHECKED_CAST")
  val rowContent: @Composable RowScope.() -> Unit =
    composableLambdaInstance(-1204405981, false, RowContentLambda) as @Composable RowScope.() -> Unit

  @Suppress("UNCHECKED_CAST")
  val contentSlot: @Composable () -> Unit =
    composableLambdaInstance(1563739582, false, InfoIconContentLambda) as @Composable () -> Unit

  @Suppress("UNCHECKED_CAST")
  val onboardingContent: @Composable () -> Unit =
    composableLambdaInstance(-1170261710, false, OnboardingContentLambda) as @Composable () -> Unit

  // Restartable composable content backed by a shared lambda instance
  @Suppress("UNCHECKED_CAST")
  @JvmField
  var content: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1816454809, false, ComposableContentLambda) as Function2<Composer, Int, Unit>
}
