package app.ui;

public interface TickListener {
    void tick(long epoch);
}
