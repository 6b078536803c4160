package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object CustomerMessageComposables  {

    val readerComposable: Function2<Composer, Int, Unit> = composableLambdaInstance(-1462385992, false, CustomerMessageScreenContent.instance) as Function2<Composer, Int, Unit>

    val messageComposable: Function2<Composer, Int, Unit> = composableLambdaInstance(-988781105, false, CustomerMessageScreen3.instance) as Function2<Composer, Int, Unit>

    val contentComposable: Function2<Composer, Int, Unit> = composableLambdaInstance(-344036862, false, CustomerMessageContent8.instance) as Function2<Composer, Int, Unit>

}
