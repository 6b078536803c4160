/*
 * Extends AtomicCounterBase with fifteen volatile long fields and declares nothing else.
 */
package app.ui;

public class PaddedLongs extends AtomicCounterBase {
    public volatile long pad0, pad4, pad8, pad12, pad1, pad5, pad9, pad13, pad2, pad6, pad10, pad14, pad3, pad7, pad11;
}
