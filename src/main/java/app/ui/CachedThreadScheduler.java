/*
 * Schedules work on pooled threads whose pool can be started, stopped and restarted. The live
 * WorkerPool sits in an atomic reference. The shared, already shut down EXPIRING_POOL stands in
 * whenever no pool is running, and start and shutdown swap between the two with compare-and-set so
 * concurrent calls stay consistent. Each public method routes through handle with an operation
 * code, and unmatched codes fall through to the parent's dispatch. Static setup builds thread
 * names, reads keep-alive time and thread priority from system properties, and creates the
 * factories and sentinel objects.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedThreadScheduler extends Scheduler2 {
    public final ThreadFactory factory;
    /**
     * Holds either EXPIRING_POOL, meaning stopped, or the live pool installed by start; every swap
     * goes through compareAndSet.
     */
    public final AtomicReference<WorkerPool> pool;
    public static final String NAME_A;
    public static final String NAME_B;
    public static final String NAME_C;
    public static final String NAME_D;
    public static final long DEFAULT_KEEP_ALIVE = 60L;
    public static final TimeUnit KEEP_ALIVE_UNIT;
    public static final long KEEP_ALIVE_SECONDS;
    public static final CountingThreadPoolExecutor SHUTDOWN_WORKER;
    public static final NamedThreadFactory3 THREAD_FACTORY;
    public static final NamedThreadFactory3 EVICTOR_THREAD_FACTORY;
    public static final WorkerPool EXPIRING_POOL;

    /**
     * Uses the shared THREAD_FACTORY, so worker threads get the priority read during static setup.
     */
    public CachedThreadScheduler() {
        this(THREAD_FACTORY);
    }

    static {
        // The names below come from seed-derived keys combined with each character's code and
        // position.
        short nameKeyA = (short) (NameSeed.get() ^ 0x4f8b);
        int nameSeedA = NameSeed.get();
        NAME_A = StringDecoder.decode("", nameKeyA,
                (short) ((nameSeedA | 0x4c) & (~nameSeedA | ~76)));

        short baseB = (short) (LoopSeed.get() ^ 0x6d9d);
        int loopSeedB = LoopSeed.get();
        short stepB = (short) (~28040 & loopSeedB | ~loopSeedB & 0x6d88);
        int[] codesB = new int["".length()];
        CharCursor cursorB = new CharCursor("");
        int lengthB = 0;
        while (cursorB.hasNext()) {
            int ch = cursorB.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int offset = lengthB * stepB;
            // (a | b) & (~a | ~b) equals a XOR b, and (a & b) + (a | b) equals a + b, so each
            // output code is the input code plus offset XOR baseB.
            int key = (offset | baseB) & (~offset | ~baseB);
            codesB[lengthB] = mapper.fromCode((key & code) + (key | code));
            lengthB++;
        }
        NAME_B = new String(codesB, 0, lengthB);

        NAME_C = TextDecoder.decode("",
                (short) (PropertySeed.get() ^ 0x6678));

        int maskSeedD = MaskSeed.get();
        short baseD = (short) ((maskSeedD | 0xadf) & (~maskSeedD | ~2783));
        int stepSeedD = MaskSeed.get();
        short stepD = (short) (~4570 & stepSeedD | ~stepSeedD & 0x11da);
        int[] codesD = new int["".length()];
        CharCursor cursorD = new CharCursor("");
        int lengthD = 0;
        while (cursorD.hasNext()) {
            int ch = cursorD.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            short tableKey = KeyTable.values[lengthD % KeyTable.values.length];
            int offset = lengthD * stepD;
            // The key is offset + baseD, then XORed with the repeating KeyTable entry before being
            // subtracted; the table index wraps modulo the table length.
            int key = (offset & baseD) + (offset | baseD);
            codesD[lengthD] = mapper.fromCode(code - (~key & tableKey | ~tableKey & key));
            // (n & 1) + (n | 1) equals n + 1, so this advances one position.
            lengthD = (lengthD & 1) + (lengthD | 1);
        }
        NAME_D = new String(codesD, 0, lengthD);

        KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
        short keepAliveKey = (short) (PropertySeed.get() ^ 0x3e9a);
        int keepAliveSeed = PropertySeed.get();
        // Long.getLong falls back to DEFAULT_KEEP_ALIVE of 60 when the property is unset or not a
        // valid long; the result is measured in KEEP_ALIVE_UNIT, seconds.
        KEEP_ALIVE_SECONDS = Long.getLong(KeyDecoder.decode("",
                keepAliveKey, (short) (~31537 & keepAliveSeed | ~keepAliveSeed & 0x7b31)), DEFAULT_KEEP_ALIVE);

        int stepSeed = StepSeed.get();
        short baseS = (short) ((stepSeed | 0x66d3) & (~stepSeed | ~26323));
        int offsetSeed = StepSeed.get();
        short offsetS = (short) (~20890 & offsetSeed | ~offsetSeed & 0x519a);
        int[] codesS = new int["".length()];
        CharCursor cursorS = new CharCursor("");
        int lengthS = 0;
        while (cursorS.hasNext()) {
            int ch = cursorS.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // (baseS & lengthS) + (baseS | lengthS) is baseS + lengthS, so each code is shifted by
            // its position plus baseS, minus offsetS.
            codesS[lengthS] = mapper.fromCode((baseS & lengthS) + (baseS | lengthS) + mapper.toCode(ch) - offsetS);
            // adds one to lengthS through carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = lengthS ^ carry;
                carry = (lengthS & carry) << 1;
                lengthS = sum;
            }
        }
        String shutdownName = new String(codesS, 0, lengthS);
        NamedThreadFactory3 shutdownFactory = new NamedThreadFactory3(shutdownName);
        SHUTDOWN_WORKER = new CountingThreadPoolExecutor(shutdownFactory);
        // The worker is disposed right after creation, so it exists only in the disposed state.
        SHUTDOWN_WORKER.dispose();

        // thread priority read from a system property, clamped to 1..10
        int priority = Math.max(1,
                Math.min(10,
                Integer.getInteger(ValueDecoder.decode("",
                (short) (PropertySeed.get() ^ 0x2f94)), 5).intValue()));
        String workerName = LabelDecoder.decode("",
                (short) (RuntimeKey.get() ^ 0x120));
        // Priority was clamped above: a property value of 15 becomes 10, 0 becomes 1, and an unset
        // or invalid value gives 5; both factories share it.
        THREAD_FACTORY = new NamedThreadFactory3(workerName, priority);
        int evictorSeed = NameSeed.get();
        String evictorName = NameDecoder.decode("",
                (short) ((evictorSeed | 0x999) & (~evictorSeed | ~2457)), (short) (NameSeed.get() ^ 0x696b));
        EVICTOR_THREAD_FACTORY = new NamedThreadFactory3(evictorName, priority);
        // EXPIRING_POOL has zero keep-alive and no unit and is shut down at once; start and
        // shutdown compare against it by identity as the stopped marker.
        EXPIRING_POOL = new WorkerPool(0L, null, THREAD_FACTORY);
        EXPIRING_POOL.shutdown();
    }

    private Object handle(int i, Object... j) {
        // The operation code is reduced modulo a key derived at run time before the switch; an
        // unmatched result goes to the parent's dispatch as the reduced code, not the original.
        int code = i % (0xbe4e639f ^ RuntimeKey.get());
        switch (code) {
            case 1:
                // Wraps whatever pool is current at the moment of the call, which is EXPIRING_POOL
                // while the scheduler is stopped.
                return new PooledWorker(pool.get());
            case 6:
                WorkerPool current;
                WorkerPool next;
                // Retries until it swaps the current pool for EXPIRING_POOL; if the sentinel is
                // already in place the call does nothing, so repeated shutdowns are harmless.
                do {
                    current = pool.get();
                    if (current == EXPIRING_POOL) {
                        return null;
                    }
                    next = EXPIRING_POOL;
                } while (!pool.compareAndSet(current, next));
                // Only the caller whose compareAndSet succeeded reaches here, so each live pool is
                // shut down once.
                current.shutdown();
                return null;
            case 7:
                // A fresh pool is built first and installed only if the scheduler is stopped;
                // otherwise it is shut down at once, leaving the running pool untouched and no
                // stray threads.
                WorkerPool w = new WorkerPool(KEEP_ALIVE_SECONDS, KEEP_ALIVE_UNIT, factory);
                if (!pool.compareAndSet(EXPIRING_POOL, w)) {
                    w.shutdown();
                }
                return null;
            case 9:
                // Reports the state of the current pool's factory.
                return pool.get().factory.getState();
        }
        return super.dispatch(code, j);
    }

    public CachedThreadScheduler(ThreadFactory threadFactory) {
        this.factory = threadFactory;
        // The pool must start as EXPIRING_POOL before start runs, since start installs a live pool
        // only by swapping out that sentinel.
        this.pool = new AtomicReference<>(EXPIRING_POOL);
        start();
    }

    @Override
    @NonNull
    public SchedulerWorker createWorker() {
        return (SchedulerWorker) handle(367381, new Object[0]);
    }

    @Override
    public void shutdown() {
        handle(1004178, new Object[0]);
    }

    @Override
    public void start() {
        handle(869473, new Object[0]);
    }

    public int getPoolSize() {
        return ((Integer) handle(1028673, new Object[0])).intValue();
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        // Passes the caller's code through unchanged, so external callers reach the same branches
        // as the public methods.
        return handle(operation, args);
    }
}
