package app.ui

/** Returns the label of the owner's current source, or null when no source is set. */
@MarkerMetadata
class SpikeLabelGetter(
    val eventsDataFlow: ConstantSourceD,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return eventsDataFlow.labelSource?.label()
    }
}
