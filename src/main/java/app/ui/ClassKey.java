/*
 * Value key that pairs an integer id with a Class. It derives equality, hashing and a text form
 * from those two fields, and it hands itself to its ClassBoundFactory when executed. Each public
 * override sends a fixed key through route, where the remainder under the divisor picks the case.
 */
package app.ui;

public final class ClassKey implements Dispatchable {
    /**
     * Both id and type are mutable, and both feed equals and hashCode. Changing either one while
     * the key sits in a hash set or map leaves the entry unreachable.
     */
    public int id;
    public final ClassBoundFactory factory;
    public Class<?> type;

    private Object route(int index, Object... args) {
        String key;
        switch (index % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x2D4B:
                this.factory.bind(this);
                return null;
            default:
                return null;
            case 0x078A:
                Object obj = args[0];
                // Types compare by reference, so a null type matches only another key whose type
                // is also null.
                return Boolean.valueOf((obj instanceof ClassKey) && this.id == ((ClassKey) obj).id && this.type == ((ClassKey) obj).type);
            case 0x15E1:
                int id = this.id * 31;
                Class<?> cls = this.type;
                // Uses the usual 31-multiplier combination: id 2 with a null type hashes to 62,
                // and with a non-null type it hashes to 62 plus the class's hash.
                return Integer.valueOf(id + (cls != null ? cls.hashCode() : 0));
            case 0x2570:
                int random = SeedSource.nextInt();
                int random2 = SeedSource.nextInt();
                String decodeName = EventScreens2.buildKey("", (short) ((random | 0x10fe) & (~random | ~4350)), (short) (~4176 & random2 | ~random2 & 0x1050));
                int i = this.id;
                int random3 = SeededRandom2.nextSecureInt();
                // The text joins two decoded separators with the id and the type, and string
                // concatenation prints a null type as "null".
                key = decodeName + i + StringDecoder2.decodeName("", (short) ((random3 | 0x65c6) & (~random3 | ~26054))) + this.type + "";
                return key;
        }
    }

    public ClassKey(ClassBoundFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) this.route(0x5A29E, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) this.route(0x8DE2B)).intValue();
    }

    @Override
    public void execute() {
        this.route(0xD41CF);
    }

    @Override
    public String toString() {
        return (String) this.route(0xE88CE);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: seeds give
    // RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
    public static int get() { return RandomSource.nextInt3(); }
    public static int value() { return RandomSource.nextInt3(); }
}
