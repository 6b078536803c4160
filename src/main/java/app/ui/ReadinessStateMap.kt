package app.ui

// Maps each ReadinessState to its branch number in switches over the state
object ReadinessStateMap {
    @JvmField
    val switchMap: IntArray = IntArray(ReadinessState.values().size).also { map ->
        try {
            map[ReadinessState.ReadySoon.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[ReadinessState.Missing.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[ReadinessState.NotEnoughData.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
    }
}
