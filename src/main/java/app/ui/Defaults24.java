package app.ui;

public final class Defaults24 {
    public static final Scheduler2 DEFAULT = new DefaultProvider4();
}
