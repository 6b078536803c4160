/*
 * Serializable holder for an ArrayList of DoubleArraySource items; add routes through handleAdd,
 * which appends the item only in case 1.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SerializableList<T extends DoubleArraySource> implements Serializable
{

    /**
     * A fixed serialVersionUID keeps stored forms readable for as long as the class's fields stay
     * compatible.
     */
    public static final long serialVersionUID = -3442297081515880464L;
    public final List<T> items = new ArrayList<>();

    public void add(T item)
    {
        handleAdd(1028665, item);
    }

    private Object handleAdd(int opcode, Object... args)
    {
        DoubleArraySource item;
        // The remainder of the opcode modulo a mask from RandomSource.nextInt3() picks the case;
        // any other remainder ignores the item.
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3()))
        {
            case 1:
                item = (DoubleArraySource) args[0];
                // Unchecked cast to T. Duplicates and nulls are kept, as ArrayList allows both.
                items.add((T) item);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int cmd, Object... args)
    {
        return handleAdd(cmd, args);
    }

}
