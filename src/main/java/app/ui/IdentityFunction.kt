/*
 * Returns its DrawableHolder argument when the opcode modulo a divisor built from
 * RandomSource.nextInt3() equals 5815, and null otherwise; invoke and dispatch both route through
 * handle.
 */
package app.ui

object IdentityFunction : Function1<DrawableHolder, DrawableHolder?> {

	private fun handle(opcode: Int, vararg args: Any?): Any? {
		val criticalSpringDrawable = when (opcode % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
			5815 -> {
				args[0] as DrawableHolder
			}

			else -> {
				return null
			}
		}
		return criticalSpringDrawable
	}

	override fun invoke(p1: DrawableHolder): DrawableHolder? {
		return handle(0x7627, p1) as DrawableHolder?
	}

	fun dispatch(opcode: Int, vararg args: Any?): Any? {
		return handle(opcode, *args)
	}
}
