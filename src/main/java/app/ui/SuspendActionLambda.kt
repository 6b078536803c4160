package app.ui

/**
 * Тело корутины: при запуске один раз вызывает [action].
 */
@GeneratedMarker
internal class SuspendActionLambda(
    private val action: () -> Unit,
) {
    suspend fun invokeSuspend() {
        action()
    }
}
