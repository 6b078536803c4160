/*
 * Holds eleven composable lambdas. Each is built once by composableLambdaInstance around one
 * DexListLambda object and kept in a field, so every read returns the same instance. Each result
 * is cast to a function that takes a Composer and an Int.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Kotlin initialises all eleven fields together the first time the object is accessed.
 */
object DexListComposableSingletons {
  /**
   * The first argument is the group key, and it differs for every field here; false is passed as
   * the tracked flag.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(597927616, false, DexListLambda1) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(874082347, false, DexListLambda4) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(662317316, false, DexListLambda5) as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> =
      composableLambdaInstance(965824550, false, DexListLambda6) as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-595677147, false, DexListLambda7) as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2046255787, false, DexListLambda8) as Function2<Composer, Int, Unit>

  internal val lambda_7: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1309525458, false, DexListLambda9) as Function2<Composer, Int, Unit>

  internal val lambda_8: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-785845710, false, DexListLambda10) as Function2<Composer, Int, Unit>

  internal val lambda_9: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-940105168, false, DexListLambda11) as Function2<Composer, Int, Unit>

  /**
   * Field numbers and wrapped objects do not line up: lambda_10 and lambda_11 wrap DexListLambda2
   * and DexListLambda3.
   */
  internal val lambda_10: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1374068849, false, DexListLambda2) as Function2<Composer, Int, Unit>

  internal val lambda_11: Function2<Composer, Int, Unit> =
      composableLambdaInstance(428452790, false, DexListLambda3) as Function2<Composer, Int, Unit>
}
