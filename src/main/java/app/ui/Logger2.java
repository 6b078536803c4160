package app.ui;

import java.util.function.Supplier;

import org.apiguardian.api.API;

/**
 * Declares a logging contract with six levels: trace, debug, info, config, warn and error. Each
 * level has a variant taking only a message Supplier and one that also takes a Throwable, so there
 * are twelve methods in all. Because the message comes through a Supplier, an implementation can
 * build the text only when it needs it.
 */
@API(since = "1.0", status = API.Status.INTERNAL)
public interface Logger2 {

    void trace(Supplier<String> msgSupplier);

    void trace(Throwable ex, Supplier<String> msgSupplier);

    void debug(Supplier<String> msgSupplier);

    void debug(Throwable ex, Supplier<String> msgSupplier);

    void info(Supplier<String> msgSupplier);

    void info(Throwable ex, Supplier<String> msgSupplier);

    void config(Supplier<String> msgSupplier);

    void config(Throwable ex, Supplier<String> msgSupplier);

    void warn(Supplier<String> msgSupplier);

    void warn(Throwable ex, Supplier<String> msgSupplier);

    void error(Supplier<String> msgSupplier);

    void error(Throwable ex, Supplier<String> msgSupplier);

}
