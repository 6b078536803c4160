/*
 * Holds four composable lambdas, each built once, when this object is first used, by
 * composableLambdaInstance with a fixed integer key and tracking turned off. Each is then cast to
 * the (Composer, Int) -> Unit shape, so callers can pass the same shared instance wherever
 * composable content is expected.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletons46 {
  val firstComposable: Function2<Composer, Int, Unit> = composableLambdaInstance(
      353281503, false, OnboardingContent
  ) as Function2<Composer, Int, Unit>

  val secondComposable: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
      -1017858307, false, ScreenContentLambda35) as Function2<Composer, Int, Unit>

  val thirdComposable: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
      1560032986, false, ContentComposable3) as Function2<Composer, Int, Unit>

  val fourthComposable: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
      -361111113, false, EmptyContentComposable2.INSTANCE) as Function2<Composer, Int, Unit>
}
