/*
 * Handles subscription of a DisposableEmitter. It wraps the result source and emitter in a task
 * and wraps that task in a notifier runnable. The notifier is checked for null and installed as
 * the emitter's cancellation action, the source is logged through GattLogger, and the task is
 * submitted to the outer runner's holder.
 */
package app.ui;

public class InsulinSubscriber implements SubscribableSource {
  public final ThreadedTaskRunner outer;
  public final ResultSource2 resultSource;

  public InsulinSubscriber(ThreadedTaskRunner outer, ResultSource2 resultSource) {
    this.outer = outer;
    this.resultSource = resultSource;
  }

  private Object compute(int code, Object... args) {
     switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
     case 9435: {
        DisposableEmitter emitter = (DisposableEmitter) args[0];
        InsulinSubscriber_ResultSource2 task = new InsulinSubscriber_ResultSource2<>(resultSource, emitter);
        InsulinSubscriber_DeferredNotifyRunnable notifier = new InsulinSubscriber_DeferredNotifyRunnable(this, task);

        // decode the message passed with the null check
        short base = (short) (RandomSource.nextInt3() ^ 0x7d8f);
        short step = (short) (RandomSource.nextInt3() ^ 0x5f27);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
           int codePoint = reader.next();
           CharMapper mapper = CharMapper.of(codePoint);
           int value = mapper.toValue(codePoint);
           short key = KeyTable.keys[index % KeyTable.keys.length];
           // The offset grows linearly with index: with base b and step s, position 2 uses 2b +
           // 2s, XORed with the KeyTable entry picked by index modulo the table length.
           int mix = base + base + index * step;
           chars[index] = mapper.fromValue((key ^ mix) + value);
           index++;
        }

        ConstantHolder3.requireNonNull(notifier, new String(chars, 0, index));
        // The cancellation action is installed before the task is submitted, so it is in place by
        // the time the task can run.
        emitter.setCancellable(new RunnableConsumer(notifier));
        GattLogger.logDestroyed(this.resultSource);
        // Submission comes last, after the null check, the cancellation setup and the log call.
        this.outer.holder.submit(task);
        return null;
     }
     default:
        return null;
     }
  }

  @Override
  public void subscribe(DisposableEmitter emitter) {
    compute(1172805, emitter);
  }

  @Override
  public Object dispatch(int code, Object... args) {
     return compute(code, args);
  }
}
