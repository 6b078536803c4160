package app.ui

object EmptyListLambda : (GlucoseCategory) -> List<Nothing> {
    override operator fun invoke(it: GlucoseCategory) = emptyList()
}
