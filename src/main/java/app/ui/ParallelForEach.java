/*
 * Subscribes a parallel source through scheduler workers, putting one rail subscriber backed by
 * its own bounded queue in front of each observer. subscribeActual checks the observers and builds
 * a rail array of the same length. It fills that array either through an EventDispatcher or by
 * calling subscribeItem for each index, and only then subscribes the source to it. size reports
 * the source's size. Each public call routes through runCase, and reduced keys it does not handle
 * go to BaseOperator's dispatch.
 */
package app.ui;

/**
 * Parallel operator that wraps each rail subscriber with its own worker of the given scheduler,
 * buffering up to the given number of values per rail.
 *
 * @param <T>
 *            the value type
 */
public final class ParallelForEach<T> extends BaseOperator<T> {

    public final BaseOperator<? extends T> source;
    
    public final Scheduler2 scheduler;
    
    /**
     * Capacity of every rail's BoundedArrayQueue, which is also passed to each rail subscriber.
     */
    public final int parallelism;
    
    public ParallelForEach(BaseOperator<? extends T> source, Scheduler2 scheduler, int parallelism) {
        this.source = source;
        this.scheduler = scheduler;
        this.parallelism = parallelism;
    }
    
    @Override
    public int size() {
        return (Integer) runCase(110240);
    }
    
    private Object runCase(int dispatchKey, Object... args)
    {
        // result is set only by the size case. The subscribe cases leave it null, and null is what
        // they return.
        Integer result = null;int j = dispatchKey % (0xBE4E639F
          ^ RandomSource.nextInt3());
        switch (j) {
        case 26:
          result = source.size();
          break;
        case 32: {
          ValueObserver<? super T>[] arrayOfObservers = (ValueObserver[])args[0];
          // When isSubscribable returns false, no rail array is built and the source is never
          // subscribed.
          if (!isSubscribable(arrayOfObservers)) {
            return null;
          }
          
          int k = arrayOfObservers.length;
          
          ValueObserver<T>[] arrayOfActionSubjects = new ValueObserver[k];
          Scheduler2 localWorker = scheduler;
          // A scheduler that is also an EventDispatcher receives the rail count and an
          // ActionDispatcher over both arrays instead of per-index calls. Any other scheduler gets
          // one fresh createWorker per rail.
          if ((localWorker instanceof EventDispatcher)) {
            EventDispatcher actionSubscriptionDispatcher = (EventDispatcher)localWorker;
            actionSubscriptionDispatcher.handleEvent(k, new ActionDispatcher(this, arrayOfObservers, arrayOfActionSubjects));
          } else {
            for (int i = 0; i < k; i = i + 1) {
              subscribeItem(i, arrayOfObservers, arrayOfActionSubjects, scheduler.createWorker());
            }
          } 
          // The source is subscribed last. In the loop branch every slot has been filled before
          // this point, so with 4 observers it receives 4 rail subscribers.
          source.subscribeActual(arrayOfActionSubjects);
          break;
        }
        case 36: {
          int i = ((Integer)args[0]).intValue();
          ValueObserver<? super T>[] arrayOfObservers = (ValueObserver[])args[1];
          ValueObserver<T>[] mainObservers = (ValueObserver[])args[2];
          SchedulerWorker localWorker = (SchedulerWorker)args[3];
          
          ValueObserver<? super T> observer = arrayOfObservers[i];
          
          // Each rail gets its own queue, so rails share no buffered values.
          BoundedArrayQueue<T> queue = new BoundedArrayQueue(parallelism);
          
          // ValueFilter observers get a ParallelSubscriber and all others get a ParallelConsumer.
          // Both receive the same parallelism, queue and the worker taken from args[3].
          if ((observer instanceof ValueFilter)) {
            ValueFilter filter = (ValueFilter)observer;
            mainObservers[i] = new ParallelSubscriber(filter, parallelism, queue, localWorker);
          } else {
            mainObservers[i] = new ParallelConsumer(observer, parallelism, queue, localWorker);
          }
          break;
        }
        default:
          return super.dispatch(j, args);
        }
        
        return result;
      }
    
    @Override
    public void subscribeActual(ValueObserver<? super T>[] arrayOfObservers) {
        runCase(808268, (Object) arrayOfObservers);
    }
    
    public void subscribeItem(int i, ValueObserver<? super T>[] arrayOfObservers, ValueObserver<T>[] mainObservers, SchedulerWorker scheduler) {
        runCase(930732, i, arrayOfObservers, mainObservers, scheduler);
    }
    
    @Override
    public Object dispatch(int i, Object... args) {
            return runCase(i, args);
    }
    
}
