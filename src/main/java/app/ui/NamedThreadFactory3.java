/*
 * Creates daemon threads named from a prefix and a running count, with a set priority, as either
 * NamedThread or plain Thread instances. The inherited AtomicLong value is the counter, so threads
 * that call newThread at the same time still get distinct names. toString builds text from the
 * prefix placed between two decoded pieces. Both newThread and toString do their work through
 * dispatchInternal.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 
        extends AtomicLong implements ThreadFactory {

    private Object dispatchInternal(int opcode, Object... args) {
        // The opcode is reduced by a runtime key before dispatch.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 6645:
            Runnable r = (Runnable) args[0];
            // incrementAndGet runs before the name is built, so with prefix "io" the first thread
            // is io-1 and the second is io-2.
            String newName = new StringBuilder(prefix).append('-').append(incrementAndGet()).toString();
            Thread t;
            if (useNamedThread) {
                t = new NamedThread(r, newName);
            } else {
                t = new Thread(r, newName);
            }
            t.setPriority(priority);
            // Every thread made here is a daemon, so these threads do not keep the JVM running at
            // exit.
            t.setDaemon(true);
            return t;
        case 9584:
            // Decode the text placed before the prefix.
            int key = ShiftKey.value();
            short shift = (short) (key ^ 0x3637);
            int key2 = ShiftKey.value();
            short offsetShift = (short) (key2 ^ 0x5795);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int point = reader.nextCode();
                CharMapper mapper = CharMapper.of(point);
                int offset = mapper.toOffset(point);
                codes[count] = mapper.fromOffset(offset - (shift + count) - offsetShift);
                count++;
            }
            String head = new String(codes, 0, count);
            // Decode the text placed after the prefix.
            int maskKey = MaskKey.value();
            short tailShift = (short) (maskKey ^ 0xfffff3b3);
            int[] tailCodes = new int["".length()];
            CodePointReader tailReader = new CodePointReader("");
            int tailCount = 0;
            while (tailReader.hasMore()) {
                int point = tailReader.nextCode();
                CharMapper mapper = CharMapper.of(point);
                int offset = mapper.toOffset(point);
                tailCodes[tailCount] = mapper.fromOffset(tailShift + tailShift + tailCount + offset);
                tailCount++;
            }
            String tail = new String(tailCodes, 0, tailCount);
            // The result is the head text, then the prefix, then the tail text.
            return new StringBuilder()
                    .append(head)
                    .append(prefix)
                    .append(tail)
                    .toString();
        }
        return null;
    }

    public static final long SERIAL_ID = -7789753024099756196L;

    public final String prefix;

    /**
     * Applied through setPriority to each new thread.
     */
    public final int priority;

    /**
     * Chooses NamedThread over plain Thread in newThread.
     */
    public final boolean useNamedThread;

    public NamedThreadFactory3(String prefix) {
        // Defaults to normal priority and plain Thread instances.
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public NamedThreadFactory3(String prefix, int priority) {
        // Keeps plain Thread instances, with the given priority.
        this(prefix, priority, false);
    }

    public NamedThreadFactory3(String prefix, int priority, boolean useNamedThread) {
        this.prefix = prefix;
        this.priority = priority;
        this.useNamedThread = useNamedThread;
    }

    @Override
    public Thread newThread(Runnable r) {
        return ((java.lang.Thread) dispatchInternal(986325, ((Object) r)));
    }

    @Override
    public String toString() {
        return ((java.lang.String) dispatchInternal(291242));
    }

    public Object perform(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
