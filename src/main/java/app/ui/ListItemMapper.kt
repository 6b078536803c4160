/*
 * Maps a list index to a result by passing both the index and the list element at that index to
 * the stored two-argument transform.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ListItemMapper<T, R>(
    val `transform$serviceSpec` : Function2<Int, T, R>,
    val `item1$serviceSpec` : List<T>
) : Lambda<R>(1), Function1<Int, R> {

    public fun dispatch(arg0: Int, vararg args: Any?): Any? {
        return when (arg0 % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> {
                invoke((args[0] as Number).toInt())
            }
            else -> null
        }
    }

    override fun invoke(index: Int): R {
        // An index outside the list throws from the list lookup before the transform runs.
        return `transform$serviceSpec`(index, (`item1$serviceSpec`[index]))
    }
}
