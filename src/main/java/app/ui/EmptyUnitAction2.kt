package app.ui

class EmptyUnitAction2 {
    operator fun invoke() {
        // Do nothing
    }
}
