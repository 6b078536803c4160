/*
 * When run, takes the transmitter's dose contexts that pass isRacpCompletionValid, publishes them
 * as a list on orphanedInsulinDoseContextObservable and clears racpDoseCommandInProgress. If
 * doseRetrievalIsChecked is set, it also emits TRUE and then completion on
 * doseSyncDidCompletePublishSubject and clears that flag.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.util.List;
import java.util.stream.Collectors;

public final class OrphanDoseTask implements Task2 {
  public final InsulinTransmitter transmitter;
  
  public OrphanDoseTask(InsulinTransmitter insulinTransmitter) {
    super();
    transmitter = insulinTransmitter;
  }

  private Object handle(int code, Object ... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 8465:
        InsulinTransmitter target = transmitter;
        // This builds a new list from the map's current values, and the list may be empty.
        List orphaned = target.insulinDoseContextMap.values().stream().filter(InsulinTransmitter::isRacpCompletionValid).collect(Collectors.toList());
        target.orphanedInsulinDoseContextObservable.onNext(orphaned);
        target.racpDoseCommandInProgress = false;
        if (target.doseRetrievalIsChecked) {
          target.doseSyncDidCompletePublishSubject.onNext(Boolean.TRUE);
          target.doseSyncDidCompletePublishSubject.onComplete();
          target.doseRetrievalIsChecked = false;
        }
        return null;
      default:
        return null;
    }
  }

  @Override
  final public void run() {
    handle(559535);
  }

  @Override  public Object dispatch(int code, Object ... args) {
    return handle(code, args);
  }

}
