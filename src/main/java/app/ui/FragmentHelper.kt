package app.ui

import androidx.fragment.app.Fragment

object FragmentHelper {
    /**
     * Creates a [TooltipBuilder] on the fragment's activity and passes it to [action].
     *
     * @return null if not attached to an activity, else the configured builder.
     */
    @JvmStatic
    fun withActivity(fragment: Fragment, action: (TooltipBuilder) -> Unit): TooltipBuilder? {
        val it = fragment.activity
        if (it != null) {
            val builder = TooltipBuilder(it)
            action.invoke(builder)
            return builder
        }
        return null
    }
}
