package app.ui

/** Marks a class that the injection set-up passes over (a Koin definition factory or an implementation it does not bind itself). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class InjectionSkip
