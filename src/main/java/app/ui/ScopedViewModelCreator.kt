package app.ui

internal class ScopedViewModelCreator(
    private val owner: ViewModelHolder,
    private val block: (DelegatingList<*>) -> Any
) : () -> Any {
    override fun invoke(): Any {
        val arguments = DelegatingList(ViewModelHolder.keysFactory(owner))
        val viewModel = block.invoke(arguments)
        // Release the parameter values once the instance has been built
        arguments.setDelegate(arrayListOf())
        return viewModel
    }
}
