/*
 * Holds one composable lambda, created once under a fixed group key with tracking off, whose body
 * is ScreenPaddingContent2.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

public object TrendGraphComposables {
  @Suppress("UNCHECKED_CAST")
  @JvmField
  public var `lambda-1`: Function2<Composer, Int, kotlin.Unit> =
          composableLambdaInstance(key = -620798548, tracked = false, block = ScreenPaddingContent2) as Function2<Composer, Int, kotlin.Unit>
}
