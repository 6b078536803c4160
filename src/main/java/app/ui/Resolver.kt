package app.ui

internal interface Resolver<T> {
    fun dispatch(index: Int, vararg args: Any?): Any?

    fun resolve(value: T, request: ImageLoadRequest, controller: ServiceController): AsyncLoader?

    companion object {
        // Helpers of the hidden strings and method dispatch that callers reach by these names: seeds give
        // RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
        @JvmStatic fun getConstants(): Int = RandomSource.nextInt3()
    }
}
