/*
 * Adds fifteen volatile long fields after those inherited from AtomicCounterHolder2, and nothing
 * here reads or writes them. At eight bytes each they fill 120 bytes. In the usual JVM field
 * layout, this puts more than a 64-byte cache line between inherited fields and any fields a
 * subclass declares, limiting false sharing between them.
 */
package app.ui;

public class PaddedCounters3 extends AtomicCounterHolder2 {

    /**
     * Removing any of these fields shrinks the 120-byte gap.
     */
    @SuppressWarnings("unused")
    public volatile long padding1;
    @SuppressWarnings("unused")
    public volatile long padding2;
    @SuppressWarnings("unused")
    public volatile long padding3;
    @SuppressWarnings("unused")
    public volatile long padding4;
    @SuppressWarnings("unused")
    public volatile long padding5;
    @SuppressWarnings("unused")
    public volatile long padding6;
    @SuppressWarnings("unused")
    public volatile long padding7;
    @SuppressWarnings("unused")
    public volatile long padding8;
    @SuppressWarnings("unused")
    public volatile long padding9;
    @SuppressWarnings("unused")
    public volatile long padding10;
    @SuppressWarnings("unused")
    public volatile long padding11;
    @SuppressWarnings("unused")
    public volatile long padding12;
    @SuppressWarnings("unused")
    public volatile long padding13;
    @SuppressWarnings("unused")
    public volatile long padding14;
    @SuppressWarnings("unused")
    public volatile long padding15;
}
