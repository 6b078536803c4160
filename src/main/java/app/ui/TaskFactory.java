package app.ui;

import io.reactivex.annotations.NonNull;

/**
 * A task factory class to create subscription handles
 */
public final class TaskFactory
{
    /**
     * Prevents instantiation of the class
     */
    public TaskFactory()
    {
        int seed;
        throw new IllegalStateException(HealthSystemsScreenKt.decodeString("",
                (short) (((seed = SeedRandom.nextInt()) | 0xfffff595) & (~seed | ~-2667))));
    }

    /**
     * Routes a static call by its numeric id
     */
    public static Object dispatchStatic(int id, Object... args)
    {
        switch (id % (0xbe4e639f ^ DispatchKey.value()))
        {
            case 2:
                return empty();
            case 3:
                return fromRunnable((Runnable) args[0]);
            case 4:
                return fromSubscription((FlowSubscription) args[0]);
            default:
                return null;
        }
    }

    /**
     * Gets an empty subscription handle
     * @return A subscription handle to refer to an empty runnable
     */
    @NonNull
    public static SubscriptionHandle empty()
    {
        return fromRunnable(NoOpActions.emptyRunnable);
    }

    /**
     * Creates a subscription handle from a runnable
     * @param runnableTask Runnable task to create a subscription handle for
     * @return A subscription handle for the runnable
     */
    @NonNull
    public static SubscriptionHandle fromRunnable(@NonNull final Runnable runnableTask)
    {
        int keySeed = SeedRandom.nextInt();
        short key = (short) ((keySeed | 0xffff87f2) & (~keySeed | ~-30734));
        int stepSeed = SeedRandom.nextInt();
        short step = (short) (~-29260 & stepSeed | ~stepSeed & ~0x724b);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the message character by character
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = index * step;
            decoded[index] = codec.fromValue(value - ((offset | key) & (~offset | ~key)));
            index++;
        }

        ConstantHolder3.requireNonNull(runnableTask, new String(decoded, 0, index));

        return new DisposableRunnableTask(runnableTask);
    }

    /**
     * Creates a subscription handle from a flow subscription task
     * @param subscription Flow subscription to create a subscription handle for
     * @return A subscription handle for the flow subscription task
     */
    @NonNull
    public static SubscriptionHandle fromSubscription(@NonNull final FlowSubscription subscription)
    {
        int seed = SeedHolder.seedKey();
        ConstantHolder3.requireNonNull(subscription, PhotoPickerScreen.decodeString("", (short) (~12325 & seed | ~seed & 0x3025)));

        return new CancelSubscription(subscription);
    }
}
