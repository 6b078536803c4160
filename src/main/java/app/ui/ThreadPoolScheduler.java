/*
 * Runs scheduler tasks on a scheduled thread pool held in an AtomicReference. A shared pool that
 * is already shut down marks the stopped state: shutdown swaps the marker in and stops the live
 * pool, while start installs a fresh pool only while the marker is present. Direct and periodic
 * scheduling submit wrapped tasks to whichever pool is current; a rejected task is reported and
 * answered with an empty handle. The static block shuts down the marker pool and builds the
 * default thread factory, whose size comes from a clamped system property.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadPoolScheduler extends Scheduler2 {

    public static final String TAG;

    public static final String LABEL;

    /**
     * Kept so that start can build a replacement pool with the same factory after a shutdown.
     */
    public final ThreadFactory threadFactory;

    /****
     * 去执行 Runnable和Tasks
     */
    public final AtomicReference<ScheduledExecutorService> executor;

    public ThreadPoolScheduler(ThreadFactory factory){
        this.executor=new AtomicReference<ScheduledExecutorService>();
        this.threadFactory=factory;
        // The first pool is created here, so a new scheduler starts live rather than holding the
        // stopped marker.
        this.executor.lazySet(ExecutorHelper.createExecutor(factory));
    }

    /**
     * Assigned at the end of the static block, where it gets its name and clamped pool size.
     */
    static  public  final  NamedThreadFactory3 DEFAULT_FACTORY;
    public  ThreadPoolScheduler(){
        this(DEFAULT_FACTORY);
    }

    /***
     * 已关闭的线程池，作为停止状态的标记
     */
    static  public final ScheduledExecutorService SHUTDOWN_EXECUTOR=Executors.newScheduledThreadPool(0);

    @Override
    public void start() {
        dispatchCall(636799);
    }

    @Override
    public void shutdown() {
        dispatchCall(6);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode,args);
    }

    private Object dispatchCall(int code,Object... args){
        //按运行时的键把调用码映射到具体的分支
        int key = code % (0xbe4e639f ^ HashConstants.getHash());
        switch (key){
            case 7:{
                //重写这个方法的时候，那么就需要CAS 的模式进行处理，保证这个方法的多线程的原子性
                ScheduledExecutorService old;
                // Keeps a pool created in an earlier pass, so a retry after a lost CAS reuses it
                // instead of building another.
                ScheduledExecutorService next=null;
                //死循环二操作
                while (true){
                    old=executor.get();
                    // If another thread has already installed a live pool, starting is finished,
                    // and a pool built here but never installed is shut down so its threads do not
                    // linger.
                    if(old!=SHUTDOWN_EXECUTOR){
                        if(next!=null){
                            //已有其他线程启动了线程池，丢弃这里新建的线程池
                            next.shutdown();
                        }
                        break;
                    }else {
                        if(next==null){
                            next= ExecutorHelper.createExecutor(threadFactory);
                        }
                    }
                    //再一次额, 只有线程与总的这个数据是一致的时候，我们的这个数据才会被修改
                    if(executor.compareAndSet(old,next)){
                        // The CAS succeeds only while the reference still holds the marker read
                        // above; otherwise the loop reads it again.
                        break;
                    }
                }
            }
            break;
            case 6:{
                //如果这个线程池不是关闭的线程池的话，那么就进行关闭的线程池的处理,非常明显我们是多线程的环境下进行处理了
                ScheduledExecutorService old = executor.get();
                // The plain get avoids a write when the scheduler is already stopped; getAndSet
                // ensures that only the thread that swapped out a live pool calls shutdownNow.
                if(old!=SHUTDOWN_EXECUTOR){
                    old=executor.getAndSet(SHUTDOWN_EXECUTOR);
                    if(old!=SHUTDOWN_EXECUTOR){
                        old.shutdownNow();
                    }
                }
            }
            break;
        case 1:{
            // The worker receives the pool that is current when it is created, read once here.
            return new ExecutorWorker(executor.get());
            }
            /***
             * 直接调度任务，在给定的延迟之后运行
             */
            case 4:{
                Runnable run= (Runnable) args[0];
                long delay=(long)args[1];
                TimeUnit unit= (TimeUnit) args[2];
                // The task is wrapped by EventsHistoryServiceProxy.wrapRunnable and then by
                // FutureRunnable, whose setFuture links the returned handle to the pool's Future.
                FutureRunnable instance=new FutureRunnable(EventsHistoryServiceProxy.wrapRunnable(run));
                try {
                    Future<?> flag =null;
                    // A delay of zero or less submits the task for immediate execution (a delay of
                    // -1 runs as soon as a thread is free); a positive delay uses schedule.
                    if(delay<=0L){
                        flag=executor.get().submit(instance);
                    }else{
                        flag=executor.get().schedule(instance,delay,unit);
                    }
                    instance.setFuture(flag);
                    return instance;
                }catch (RejectedExecutionException ex){
                    // A rejected task, such as one sent to the shut-down marker pool, is reported
                    // through PenDispatcher, and EmptyDisposable is returned in place of a task
                    // handle.
                    PenDispatcher.reportThrowable(ex);
                    return EmptyDisposable.INSTANCE;
                }
            }
            case 5:{
                Runnable run= (Runnable) args[0];
                long delay=(long)args[1];
                long perio=(long)args[2];
                TimeUnit unit= (TimeUnit) args[3];
                Runnable wrapped=EventsHistoryServiceProxy.wrapRunnable(run);
                // A period of zero or less means the task runs once, bound to the pool read here,
                // with the same zero-delay rule as the one-shot path.
                if(perio<=0L){
                    ScheduledExecutorService original = executor.get();
                    ServiceBoundRunnable serviceBoundRunnable=new ServiceBoundRunnable(wrapped,original);
                    try {
                        Future<?> flag=null;
                        if(delay<=0L){
                           flag= original.submit(serviceBoundRunnable);
                        }else{
                            flag=original.schedule(serviceBoundRunnable,delay,unit);
                        }
                        serviceBoundRunnable.setFuture(flag);
                        return serviceBoundRunnable;
                    }catch (RejectedExecutionException ex){
                        PenDispatcher.reportThrowable(ex);
                        return EmptyDisposable.INSTANCE;
                    }
                }else {
                    ScheduledRunnable instance=new ScheduledRunnable(wrapped);
                    try {
                        // A positive period uses a fixed rate: with delay 0 and period 100 ms,
                        // runs start now and then every 100 ms after each scheduled start.
                        Future<?> flag=executor.get().scheduleAtFixedRate(instance,delay,perio,unit);
                        instance.setFuture(flag);
                        return instance;
                    }catch (RejectedExecutionException ex){
                        PenDispatcher.reportThrowable(ex);
                        return EmptyDisposable.INSTANCE;
                    }
                }
            }
            default:
                // Keys with no case here go to the Scheduler2 dispatch.
                return super.dispatch(key,args);
        }
        // Reached after the start and shutdown branches, which produce no result.
        return null;
    }

    @Override
    public @NonNull
    SchedulerWorker createWorker(){
        return (SchedulerWorker) dispatch(734761);
    }

    public @Override
    @NonNull
    SubscriptionHandle scheduleDirect(@NonNull Runnable run, long delay, TimeUnit unit){
        return (SubscriptionHandle) dispatch(942946,run,delay,unit);
    }

    @Override
    public @NonNull SubscriptionHandle schedulePeriodicallyDirect(@NonNull Runnable run, long initialDelay, long period, TimeUnit unit){
        return  (SubscriptionHandle) dispatch(269417,run,initialDelay,period,unit);
    }


    /***
     * 解码常量，关闭标记线程池，并创建默认的线程工厂
     */
    static {
        int name_forceInline13 = HashConstants.getHash();
        short name_depth13 = (short) (name_forceInline13 ^ 0x6632);
        int coocurrentClazzName = HashConstants.getHash();
        short depth13 = (short) (coocurrentClazzName ^ 0x4c28);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        // Each code point is shifted by keys derived from HashConstants.getHash() plus its index
        // before being collected into TAG.
        while (tagReader.hasNext()) {
            int codePoint = tagReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int shifted = codec.toValue(codePoint) - (name_depth13 + tagLength);
            tagChars[tagLength] = codec.fromValue(shifted + depth13);
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);

        int labelKey1 = LabelKeys.get();
        int labelKey2 = LabelKeys.get();
        // LABEL is built by ScreensKt.buildLabel from two keys taken from LabelKeys.
        LABEL = ScreensKt.buildLabel("", (short) (labelKey1 ^ 0x1f8c), (short) (labelKey2 ^ 0x1c5c));

        // Shutting down the marker pool makes every task sent to it throw
        // RejectedExecutionException, which the scheduling branches catch.
        SHUTDOWN_EXECUTOR.shutdown();

        short propertyKey = (short) (PropertyKeys.get() ^ 0x4ad7);
        int[] propertyChars = new int["".length()];
        CodePointReader propertyReader = new CodePointReader("");
        int propertyLength = 0;
        while (propertyReader.hasNext()) {
            int codePoint = propertyReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            propertyChars[propertyLength] = codec.fromValue(codec.toValue(codePoint) - (propertyKey + propertyKey + propertyLength));
            propertyLength++;
        }
        // Integer.getInteger reads the system property as an int and defaults to 5 when it is
        // unset or not a number; the value is then clamped to 1..10, so 0 gives 1 and 20 gives 10.
        int poolSize = Math.max(1, Math.min(10, Integer.getInteger(new String(propertyChars, 0, propertyLength), 5)));

        short nameKey = (short) (FactoryNameKeys.get() ^ 0x2079);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameKey + nameKey + nameLength));
            nameLength++;
        }
        DEFAULT_FACTORY=new NamedThreadFactory3(new String(nameChars, 0, nameLength),poolSize,true);
    }
}
