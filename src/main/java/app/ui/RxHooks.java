/*
 * Holds global, swappable hook functions for schedulers, source assembly, subscription, runnable
 * scheduling and error handling, along with a dispatch routine that applies some of them. Each
 * hook is a static volatile field, so a hook one thread installs or clears is visible to threads
 * that read it afterwards, and a null field means no hook. The public wrapper methods and
 * applyInitializer only forward their arguments to dispatch and cast its result. The class cannot
 * be instantiated, because its constructor always throws.
 */
package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.concurrent.Callable;

/**
 * Global hook functions that can replace schedulers and sources.
 */
public final class RxHooks {

    /**
     * Each init handler takes the Callable that would supply a scheduler and returns a Scheduler2
     * of its own.
     */
    @Nullable
    public static volatile Mapper2<? super Callable<Scheduler2>, ? extends Scheduler2> initComputationHandler;

    @Nullable
    public static volatile Mapper2<? super Callable<Scheduler2>, ? extends Scheduler2> initIoHandler;

    @Nullable
    public static volatile Mapper2<? super Callable<Scheduler2>, ? extends Scheduler2> initNewThreadHandler;

    /**
     * Assembly hooks map a source to another source of the same kind.
     */
    @Nullable
    public static volatile Mapper2<? super SharedSource, ? extends SharedSource> onSharedAssembly;

    public static volatile boolean lockdown;

    /**
     * This hook is typed over Scheduler2, not a source, and dispatch applies it to a scheduler the
     * same way it applies the schedule hooks.
     */
    @Nullable
    public static volatile Mapper2<? super Scheduler2, ? extends Scheduler2> onCompletableAssembly;

    /**
     * Subscribe hooks take a source together with a subscriber and return a subscriber of the same
     * kind.
     */
    @Nullable
    public static volatile ValueCombiner2<? super ValueSource, ? super ValueSubscriber, ? extends ValueSubscriber> onValueSubscribe;

    @Nullable
    public static volatile HookCondition hookCondition;

    @Nullable
    public static volatile Mapper2<? super ValueSource, ? extends ValueSource> onValueAssembly;

    @Nullable
    public static volatile Mapper2<? super BranchSource, ? extends BranchSource> onBranchAssembly;

    @Nullable
    public static volatile Mapper2<? super Runnable, ? extends Runnable> onRunnableSchedule;

    @Nullable
    public static volatile Mapper2<? super SignalSource, ? extends SignalSource> onSignalAssembly;

    @Nullable
    public static volatile ValueCombiner2<? super EventSource, ? super EventObserver, ? extends EventObserver> onEventSubscribe;

    /**
     * Schedule hooks map one Scheduler2 to another.
     */
    @Nullable
    public static volatile Mapper2<? super Scheduler2, ? extends Scheduler2> onComputationSchedule;

    @Nullable
    public static volatile Mapper2<? super ResultSource, ? extends ResultSource> onResultAssembly;

    @Nullable
    public static volatile Mapper2<? super Scheduler2, ? extends Scheduler2> onIoSchedule;

    @Nullable
    public static volatile Mapper2<? super GroupSource, ? extends GroupSource> onGroupAssembly;

    @Nullable
    public static volatile Consumer2<? super Throwable> errorHandler;

    @Nullable
    public static volatile Mapper2<? super Callable<Scheduler2>, ? extends Scheduler2> initSingleHandler;

    @Nullable
    public static volatile ValueCombiner2<? super ItemSource, ? super ItemObserver, ? extends ItemObserver> onItemSubscribe;

    @Nullable
    public static volatile Mapper2<? super ItemSource, ? extends ItemSource> onItemAssembly;

    @Nullable
    public static volatile ValueCombiner2<? super SignalSource, ? super SignalObserver, ? extends SignalObserver> onSignalSubscribe;

    public static volatile boolean strictMode;

    @Nullable
    public static volatile Mapper2<? super Scheduler2, ? extends Scheduler2> onNewThreadSchedule;

    @Nullable
    public static volatile ValueCombiner2<? super ResultSource, ? super ResultObserver10, ? extends ResultObserver10> onResultSubscribe;

    @Nullable
    public static volatile Mapper2<? super EventSource, ? extends EventSource> onEventAssembly;

    public RxHooks() {
        // Every path ends in the throw below, so no instance is ever created; the message comes
        // from shifting each code point down by seed plus its index, so with seed 5 a code of 100
        // at index 2 becomes 93.
        int key = RandomSource.nextInt3();
        short seed = (short) (key ^ 0x29f2);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            codes[index] = codec.fromCode(code - (seed + index));
            index++;
        }
        throw new IllegalStateException(new String(codes, 0, index));
    }

    @NonNull
    public static Scheduler2 onIoWrap(@NonNull Scheduler2 defaultRunner) {
        return (Scheduler2) dispatch(97973, defaultRunner);
    }

    @NonNull
    public static Scheduler2 onFlowableAssemblyWrap(@NonNull Scheduler2 defaultRunner) {
        return (Scheduler2) dispatch(636795, defaultRunner);
    }

    @NonNull
    public static Scheduler2 onComputationWrap(@NonNull Scheduler2 defaultRunner) {
        return (Scheduler2) dispatch(1077652, defaultRunner);
    }

    @NonNull
    public static Scheduler2 onNewThreadWrap(@NonNull Scheduler2 defaultRunner) {
        return (Scheduler2) dispatch(575568, defaultRunner);
    }

    // Each public entry point passes an opcode that is reduced by the runtime key to a case below.
    public static Object dispatch(int opcode, Object... args) {
        // Each case stores its result in scheduler and breaks to the shared return; only default
        // returns early.
        Scheduler2 scheduler;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // The handler's result goes through GeneratorContext.requireNonNull, with a message
            // built from two successive SaltSource keys, before it is cast to Scheduler2.
            case 2: {
                Object created = FunctionApplier.apply((Mapper2) args[0], (Callable) args[1]);
                short seed = (short) (SaltSource.key() ^ 0x1a45);
                int key = SaltSource.key();
                scheduler = (Scheduler2) GeneratorContext.requireNonNull(created,
                        MessageDecoder.decode("", seed, (short) (key ^ 0x773d)));
                break;
            }

            case 3: {
                scheduler = (Scheduler2) args[0];
                // The volatile hook is read once into a local, so if another thread clears it
                // between the null check and the call, apply still gets the non-null value that
                // was checked; with no hook, the given scheduler is returned unchanged.
                Mapper2 f = onIoSchedule;
                if (f != null) {
                    scheduler = (Scheduler2) FunctionApplier.apply(f, scheduler);
                }
                break;
            }

            case 4: {
                scheduler = (Scheduler2) args[0];
                // Same single read and pass-through as the case above, using
                // onCompletableAssembly.
                Mapper2 f = onCompletableAssembly;
                if (f != null) {
                    scheduler = (Scheduler2) FunctionApplier.apply(f, scheduler);
                }
                break;
            }

            case 5: {
                scheduler = (Scheduler2) args[0];
                // Same single read and pass-through, using onComputationSchedule.
                Mapper2 f = onComputationSchedule;
                if (f != null) {
                    scheduler = (Scheduler2) FunctionApplier.apply(f, scheduler);
                }
                break;
            }

            case 6: {
                scheduler = (Scheduler2) args[0];
                // Same single read and pass-through, using onNewThreadSchedule.
                Mapper2 f = onNewThreadSchedule;
                if (f != null) {
                    scheduler = (Scheduler2) FunctionApplier.apply(f, scheduler);
                }
                break;
            }

            // When the opcode's remainder matches no case, the result is null, and the public
            // wrappers cast and return that null.
            default:
                return null;
        }
        return scheduler;
    }

    @NonNull
    public static Scheduler2 applyInitializer(@NonNull Mapper2<? super Callable<Scheduler2>, ? extends Scheduler2> handler, Callable<Scheduler2> request) {
        // The handler must come first and the Callable second, since the initializer case casts
        // args[0] and args[1] in that order.
        return (Scheduler2) dispatch(404120, handler, request);
    }

}
