package app.ui

import org.koin.java.KoinJavaComponent

/** Koin's lazy injection for classes that are no Koin components (KoinJavaComponent.inject), under the names its callers use. */
object LazyInjector {
    @JvmStatic fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)
    @JvmStatic fun <T : Any> injectLazy(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)
    @JvmStatic fun <T : Any> getInjectedLazy(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)
    @JvmStatic fun <T : Any> injectWithParams(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)
}
