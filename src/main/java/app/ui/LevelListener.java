package app.ui;

/** Listener for level changes. */
public interface LevelListener {
    /**
     * Level was updated.
     *
     * @param newLevel the new level
     */
    void onLevelChanged(int newLevel);

}
