/*
 * Holds one composable lambda whose body is BtoLogDoseComposableBody.instance, cast to a function
 * of a Composer and an Int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The lambda is a mutable var, so other code can replace it at runtime.
 */
object BtoLogDoseComposables {
    // 고정 키로 만든, 추적하지 않는 컴포저블 람다
    @Suppress("UNCHECKED_CAST")
    var lambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1196622969,
            tracked = false,
            block = BtoLogDoseComposableBody.instance,
        ) as Function2<Composer, Int, Unit>
}
