/*
 * TypedSource that builds a Resettable from two ExecutorService providers and one Scheduler2
 * provider. get() pulls a value from each provider and passes them to UiHelpersKt.newScheduler. It
 * then combines the result with a tag built at run time via ScreenContent12.combine. The static
 * create does the same with values passed in directly. Both return null when the case-id remainder
 * matches no branch.
 */
package app.ui;

import java.util.concurrent.ExecutorService;

public final class SchedulerSupplier implements TypedSource {

    /**
     * Passed as the first argument to newScheduler.
     */
    public final Provider3<ExecutorService> executorProvider;
    public final Provider3<Scheduler2> schedulerProvider;
    /**
     * Passed as the third argument to newScheduler.
     */
    public final Provider3<ExecutorService> otherExecutorProvider;

    public SchedulerSupplier(Provider3<ExecutorService> executorProvider,
                            Provider3<Scheduler2> schedulerProvider,
                            Provider3<ExecutorService> otherExecutorProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.otherExecutorProvider = otherExecutorProvider;
    }

    public static Resettable create(ExecutorService executor, Scheduler2 scheduler, ExecutorService executor2) {
        return (Resettable) dispatchStatic(514334, new Object[]{executor, scheduler, executor2});
    }

    public static Object dispatchStatic(int caseId, Object... args) {
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                // Arguments keep the order executor, scheduler, second executor, matching the
                // parameters of create.
                Object newScheduler = UiHelpersKt.newScheduler((ExecutorService) args[0], (Scheduler2) args[1], (ExecutorService) args[2]);
                String tag = StringDecoder3.decode("", (short) (SeedHolder.seedKey() ^ 0x2f15));
                // The tag is rebuilt on every call and passed as the second argument to combine.
                return (Resettable) ScreenContent12.combine(newScheduler, tag);
        }
        return null;
    }

    private Object dispatchCase(int caseId, Object[] args) {
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                // Each provider is queried on every get call, so each Resettable is built from
                // fresh provider results.
                Object newScheduler = UiHelpersKt.newScheduler(this.executorProvider.get(), this.schedulerProvider.get(), this.otherExecutorProvider.get());
                int mixValue = MersenneTwister.nextInt();
                String tag = PairSensorScreens.decodeMessage("", (short) (mixValue ^ 0x3de0));
                return (Resettable) ScreenContent12.combine(newScheduler, tag);
        }
        return null;
    }

    @Override
    public Object get() {
        return dispatchCase(51227, new Object[0]);
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchCase(caseId, args);
    }
}
