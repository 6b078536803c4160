package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ArgumentCheckLambda : Lambda<Unit>(1), Function1<Selection, Unit> {
    // No-op callback; only the non-null selection is required.
    override fun invoke(selection: Selection) {
    }
}
