/*
 * When the flag is true, calls showDialog on the target fragment with ResourceIds79.resourceId004
 * and with a SoundConflictScreenSupplier and a PopBackStackAction12 built on the same fragment;
 * when it is false, nothing happens.
 */
package app.ui

class BooleanNavigationHandler(val target: WebDialogFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            showDialog(target, ResourceIds79.resourceId004, SoundConflictScreenSupplier(target), PopBackStackAction12(target))
        }
    }
}
