/*
 * Base for processors tied to a Source. Subclasses supply handle, execute, finish and setLogger,
 * while run calls the source's action on a spec's target. On failure, run logs the error with part
 * of its stack trace and rethrows it as TargetException.
 */
package app.ui

@GeneratedMarker
public abstract class Processor<T>(
  public val source: Source<T>,
) {
  public abstract fun handle(spec: ViewModelSpec? = null): Boolean

  public abstract fun execute(spec: ViewModelSpec): T

  public abstract fun finish()

  public abstract fun setLogger(logger: AbstractLogger?)

  @Suppress("UNCHECKED_CAST")
  public open fun run(spec: ViewModelSpec): T {
      spec.logger.debug("$source")
      return try {
          // When the spec has no args, a new ArgumentList() is passed instead, so the action
          // always gets two arguments.
          val args = spec.args ?: ArgumentList()
          // T is erased at runtime, so this cast is not checked here; a result of the wrong type
          // only fails later, where the caller uses it as T.
          source.action.invoke(spec.target, args) as T
      } catch (e: Exception) {
          val errorMessage = buildString {
              append(e)
              append("")
              // Keep the stack frames up to the first one whose class name matches the marker.
              append(
              e.stackTrace
              .takeWhile { !it.className.contains("") }
              .joinToString(""))
          }
          spec.logger.log("$source$errorMessage")
          // The original exception is kept as the cause, and it is logged before the throw, so
          // callers deal with a single exception type.
          throw TargetException("$source'", e)
      }
  }

  public companion object {
      public const val EMPTY: String = ""
  }

}
