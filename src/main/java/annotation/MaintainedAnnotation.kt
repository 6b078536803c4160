package annotation

/**
 * Marks a file or class as maintained code; it carries no behaviour.
 */
@Target(AnnotationTarget.FILE, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class MaintainedAnnotation
