/*
 * Adapts an ExportTask to a Consumer by casting each accepted item to FileActions and handing it
 * the stored task.
 */
package app.ui;

import java.util.function.Consumer;

public final class ConsumerForwarder implements Consumer {
  
  public final ExportTask source;
  
  public ConsumerForwarder (ExportTask source) {
    this.source = source;

  }

  @Override
  public final void accept(Object item) {
    ExportTask task = this.source;
    ((FileActions) item).handle(task);
  }
}
