package app.ui

import androidx.compose.runtime.Composable

//a property with a composable() lambda value, not called unless used

object ContentHolder2 {

    val content: @Composable () -> Unit = { PaddedBoxContentLambda() }

}
