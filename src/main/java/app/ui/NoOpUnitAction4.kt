package app.ui

fun NoOpUnitAction4(): () -> Unit {
    return {
        // Do nothing
    }
}
