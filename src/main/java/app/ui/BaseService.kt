package app.ui

import android.app.Service

/**
 * A service that lazily creates its [ServiceLocator] component and releases it when destroyed.
 */
internal abstract class BaseService : Service(), ViewModelHost {

	private val componentLazy = lazy { ServiceComponentLazy(this) }

	override fun getComponent(): ServiceLocator = componentLazy.value

	override fun onCreate() {
		super.onCreate()
		if (getComponent() == null) {
			throw IllegalStateException("")
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		val destroyingService = this
		if (destroyingService !is ViewModelHost) {
			throw IllegalStateException("")
		} else {
			val component = (destroyingService as ViewModelHost).getComponent()
			component.release()
		}
	}

	override fun injectDependencies() {
		// Nothing to inject by default.
	}
}
