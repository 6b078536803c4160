package app.ui

class ParamNullCheckFunction : Function1<FilterState, Unit> {
    // Accepts the value and does nothing with it.
    override fun invoke(filterState: FilterState) {}
}
