/*
 * Holds one SharedInstance, created during class initialization with a null argument. getInstance
 * returns that instance through a keyed switch, or null when no case matches.
 */
package app.ui;

public class SharedInstanceHolder2 {
    public static final SharedInstance instance = new SharedInstance(null);

    public static SharedInstance getInstance() {
        return (SharedInstance) dispatchImpl(195939, new Object[0]);
    }

    // Selects the branch for the given call key.
    public static Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                return instance;
            default:
                return null;
        }
    }
}
