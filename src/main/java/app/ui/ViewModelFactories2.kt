package app.ui

import android.content.Context

class ComponentFactory {

    fun create(context: Context): ContextComponent {
        return ContextComponent(ComponentProvider.getInstance(context))
    }
}
