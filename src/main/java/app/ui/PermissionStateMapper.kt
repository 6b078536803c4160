/*
 * Maps a permission result pair to a new LiveData. The posted value is the pair's flag only when
 * the first element differs from a decoded comparison string and the flag is non-null. In every
 * other case it posts false.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

class PermissionStateMapper(
    @JvmField val viewModel: PhoneConflictViewModel2,
) : Function1<Pair<String, Boolean?>, MutableLiveData<Boolean>> {
    override operator fun invoke(permissionResult: Pair<String, Boolean?>): MutableLiveData<Boolean> =
        with(viewModel) {
            fun mapPermission(result: Pair<String, Boolean?>): MutableLiveData<Boolean> {
                val s2 = (KeySeed.value() xor 0xfffff8bf.toInt()).toShort()
                val s3 = (KeySeed.value() xor 0xb2b.inv()).toShort()
                // Decodes the value the first element is compared against.
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var j = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = FieldCodec.of(cp)
                    // The offset shrinks by one per position: the code point at j = 3 is shifted
                    // by s3 - s2 - 3.
                    codePoints[j] = codec.encode(codec.decode(cp) - (s2 + j) + s3)
                    j++
                }
                return MutableLiveData<Boolean>().apply {
                    // postValue delivers the value on the main thread later, so reading the value
                    // right after this call may still return null.
                    postValue(
                        if (result.first != String(codePoints, 0, j) && result.second != null) {
                            result.second!!
                        } else {
                            false
                        }
                    )
                }
            }
            mapPermission(permissionResult)
        }
}
