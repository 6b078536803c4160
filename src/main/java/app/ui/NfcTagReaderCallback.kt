package app.ui

import android.nfc.NfcAdapter
import android.nfc.Tag
import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

// Обработчик с порядком аргументов: флаг обработки и продолжение.
class NfcTagReaderCallback(
    private val handledFlag: Ref.BooleanRef,
    private val cont: Continuation<Pair<Tag, TextHolder?>>
) : NfcAdapter.ReaderCallback {

    // Продолжение возобновляется только для первой найденной метки.
    override fun onTagDiscovered(tag: Tag) {
        if (!handledFlag.element) {
            cont.resume(tag to null)
            handledFlag.element = true
        }
    }
}
