package app.ui

// Suspend combiner that ANDs two booleans: `a && b`.
class AndCombineLambda : suspend (Boolean, Boolean) -> Boolean {
    override suspend operator fun invoke(a: Boolean, b: Boolean): Boolean = a && b
}
