package app.ui

import androidx.compose.runtime.MutableState

/**
 Wraps a click listener ([onClick]) such that invoking the resulting function calls [onClick] and
 then updates [visibilityState] with `true`.
 */
@MarkerAnnotation
class ClickAndDismissLambda(val onClick: () -> Unit, val visibilityState: MutableState<Boolean>) : () -> Unit {

    override operator fun invoke() {

        onClick()
        setBooleanState(visibilityState, true)

    }

}
