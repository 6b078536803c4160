package app.ui

interface Resolver<T> {
    fun dispatch(index: Int, vararg args: Any?): Any?

    fun resolve(value: T, request: ImageLoadRequest, controller: ServiceController): AsyncLoader?
}
