/*
 * Supplies a shared SavedStateRegistryOwner that has no saved state to restore. Its lifecycle
 * always reports INITIALIZED but forwards observers to the process lifecycle.
 */
package com.fendaria.appco.dexpolarisui.widget.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

import app.ui.MarkerAnnotation

@MarkerAnnotation
class EmptySavedStateRegistryOwner : SavedStateRegistryOwner {

    companion object {
        val shared = EmptySavedStateRegistryOwner()
    }

    private val controller: SavedStateRegistryController =
        SavedStateRegistryController.create(this)

    /**
     * Runs after controller is set, because properties and init blocks execute in declaration
     * order. A null bundle restores nothing.
     */
    init {
        // 初始化状态恢复
        controller.performRestore(null)
    }

    private val lifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * Each read builds a new Lifecycle object whose state never moves past INITIALIZED.
     */
    override val lifecycle: Lifecycle
        get() = object : Lifecycle() {
            override val currentState: State
                get() = State.INITIALIZED

            override fun addObserver(observer: LifecycleObserver) {
                lifecycleOwner.lifecycle?.addObserver(observer)
            }

            override fun removeObserver(observer: LifecycleObserver) {
                lifecycleOwner.lifecycle?.removeObserver(observer)
            }
        }

    override val savedStateRegistry: SavedStateRegistry
        get() = controller.savedStateRegistry
}
