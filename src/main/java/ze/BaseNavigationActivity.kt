package ze

import app.ui.NavigatorState

/**
 * A [NavigatorState] whose subclasses route their members through [dispatch]; a selector that matches no branch
 * of a subclass comes here and yields null.
 */
abstract class BaseNavigationActivity : NavigatorState() {
    open fun dispatch(id: Int, vararg args: Any?): Any? = null
}
