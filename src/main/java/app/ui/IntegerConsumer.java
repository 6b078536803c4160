/*
 * Consumer whose matching dispatch case calls GuardedReader.markAt on the stored reader with the
 * consumed value.
 */
package app.ui;

public final class IntegerConsumer implements Consumer2 {
    public final GuardedReader reader;

    public IntegerConsumer(GuardedReader guardedReader) {
        this.reader = guardedReader;
    }

    @Override
    public Object dispatchEntry(int n, Object... args) {
        switch (n % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 420:
                // The argument is cast to Integer, so a value of another type fails with
                // ClassCastException.
                GuardedReader.markAt(this.reader, (Integer)args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object p1) {
        this.dispatchEntry(931116, p1);
    }
}
