package app.ui

import android.app.Application

/**
 * First step of the application's start, called before dependency injection is set up.
 * No step of its own survives in the tree: the start's work follows in the application's onCreate.
 */
object ApplicationInitializer {
    fun initialize(application: Application) {
    }
}
