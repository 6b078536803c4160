package app.ui

interface Mapper<in T, out V> {
  @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
  fun map(input: T, eventCard: ImageLoadRequest): V?

  /** Generic entry point selected by an operation code. */
  @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
  fun dispatch(opcode: Int, vararg args: Any?): Any?
}
