/*
 * Creates a ContextComponent that wraps the ComponentProvider instance obtained for the given
 * context.
 */
package app.ui

import android.content.Context

class ViewModelFactories2 {

    fun create(context: Context): ContextComponent {
        return ContextComponent(ComponentProvider.getInstance(context))
    }
}
