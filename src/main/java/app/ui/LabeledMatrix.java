/*
 * Keeps a flat array of doubles laid out as a square state matrix followed by one row per named
 * entry, plus a separate set of named scalar values. Attaching links it to a StateSnapshot by
 * appending a WorkBuffers block and storing the array at the new index. After that, the matrix and
 * row writers also push to the snapshot, and the copy-out cases read from the snapshot rather than
 * the local array. Every public method goes through one private run method chosen by an integer
 * id.
 */
package app.ui;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class LabeledMatrix
{
  /**
   * Null until attach runs; while null, writers update only the local array.
   */
  public StateSnapshot snapshot = null;
  /**
   * Position of this object's block in the snapshot's buffer list, set by attach; -1 before that.
   */
  public int lastIndex = -1;
  public OdeSolver problem;
  public PreferenceStore store;
  public int dimension;
  public LabeledValue[] entries;
  public int entryCount;
  public boolean dirty;
  public List<Slot> slots;
  public double[] values;
  /**
   * The case is picked by the remainder of id against a computed divisor; a remainder that matches
   * no case falls through and returns null.
   */
  private Object run(int id, Object... args)
  {
    switch (id % (0xBE4E639F ^ RandomSource.nextInt3()))
    {
      case 1:
      {
        Slot s = (Slot) args[0];
        slots.add(s);
        break;
      }
      case 2:
      {
        double[][] m = (double[][]) args[0];
        // Because this reads from the snapshot, attach must have run first; otherwise snapshot is
        // null and this throws a NullPointerException.
        double[] vals = snapshot.valuesAt(lastIndex);
        // o is the start of row i in the flat block; with dimension 3, the rows begin at 0, 3 and
        // 6.
        for (int i = 0, o = 0; i < dimension; i++, o += dimension)
        {
          System.arraycopy(vals, o, m[i], 0, dimension);
        }
        break;
      }
      case 3:
      {
        String n = (String) args[0];
        double[] out = (double[]) args[1];
        double[] vals = snapshot.valuesAt(lastIndex);
        // Named rows follow the square block, so with dimension 3 and entries a, b, asking for b
        // copies from index 12. An unknown name leaves out untouched.
        int o = dimension * dimension;
        for (LabeledValue lv : entries)
        {
          if (lv.name.equals(n))
          {
            System.arraycopy(vals, o, out, 0, dimension);
            break;
          }
          o += dimension;
        }
        break;
      }
      case 4:
      {
        StateSnapshot s = (StateSnapshot) args[0];
        WindowOperator p = problem;
        // The snapshot's operator is compared with the raw function, so a finite-difference
        // wrapper is unwrapped first.
        if (p instanceof FiniteDiffVectorFunction)
        {
          p = ((FiniteDiffVectorFunction) p).function;
        }
        if (s.operator != p)
        {
          throw new StateMismatchException();
        }
        snapshot = s;
        LabeledMatrixAdapter buf = new LabeledMatrixAdapter(this, null);
        int n;
        if (s.buffers.isEmpty())
        {
          s.buffers = new ArrayList<>();
          // The first block starts at the operator's dimension, just past the base state.
          n = s.operator.getDimension();
        }
        else
        {
          // the new block starts right after the last registered one
          WorkBuffers b = s.buffers.get(s.buffers.size() - 1);
          n = b.product.state + b.product.size;
        }
        s.buffers.add(new WorkBuffers(buf, n));
        // lastIndex records this block's position, so later writes land in the same slot.
        snapshot.storeValues(lastIndex = s.buffers.size() - 1, values);
        break;
      }
      case 5:
      {
        double[][] m = (double[][]) args[0];
        // The row count and the first row's length must equal dimension; a
        // DimensionMismatchException is thrown otherwise.
        checkDimension(dimension, m);
        checkDimension(dimension, m[0]);
        int o = 0;
        for (double[] row : m)
        {
          System.arraycopy(row, 0, values, o, dimension);
          o += dimension;
        }
        if (snapshot != null)
        {
          snapshot.storeValues(lastIndex, values);
        }
        break;
      }
      case 6:
      {
        String n = (String) args[0];
        double[] v = (double[]) args[1];
        checkDimension(dimension, v);
        // Uses the same offset rule as the read case, but an unknown name throws ZipFailure
        // instead of being ignored.
        int o = dimension * dimension;
        for (var lv : entries)
        {
          if (n.equals(lv.name))
          {
            System.arraycopy(v, 0, values, o, dimension);
            if (snapshot != null)
            {
              snapshot.storeValues(lastIndex, values);
            }
            return null;
          }
          o += dimension;
        }
        throw new ZipFailure(n);
      }
      case 7:
      {
        String n = (String) args[0];
        double v = (Double) args[1];
        for (var lv : entries)
        {
          if (n.equals(lv.name))
          {
            // Scalar entries live in LabeledValue objects rather than in values, so nothing is
            // written to the snapshot; dirty records the change instead.
            lv.value = v;
            dirty = true;
            return null;
          }
        }
        throw new ZipFailure(n);
      }
      case 8:
      {
        store = (PreferenceStore) args[0];
        dirty = true;
        break;
      }
      case 11:
      {
        int n = (Integer) args[0];
        // A null array counts as length 0, so it passes only when n is 0.
        int len = (args[1] == null) ? 0 : Array.getLength(args[1]);
        if (len != n)
        {
          throw new DimensionMismatchException(len, n);
        }
        break;
      }
    }
    return null;
  }
  private void checkDimension(int expected, Object array) { run(734771, expected, array); }
  public void getValues(String name, double[] data) { run(526581, name, data); }
  public void getMatrix(double[][] matrix) { run(306152, new Object[]{matrix}); }
  public void setValue(String name, double value) { run(269419, name, value); }
  public void attach(StateSnapshot target) { run(1175620, target); }
  public void addSlot(Slot slot) { run(1102141, slot); }
  public Object dispatch(int id, Object... args) { return run(id, args); }
  public void setMatrix(double[][] matrix) { run(183695, new Object[]{matrix}); }
  public void setStore(PreferenceStore target) { run(367388, target); }
  public void setValues(String name, double[] data) { run(710274, name, data); }
  public LabeledMatrix(WindowOperator p, double[] epsilon, String... names)
  {
    // Wraps the operator in a FiniteDiffVectorFunction with the given epsilon; attach unwraps it
    // again when it matches a snapshot.
    this(new FiniteDiffVectorFunction(p, epsilon), names);
  }
  public LabeledMatrix(OdeSolver p, String... names)
  {
    problem = p;
    store = null;
    dimension = p.getDimension();
    if (names == null)
    {
      entries = null;
      entryCount = 0;
    }
    else
    {
      entries = new LabeledValue[names.length];
      for (int i = 0; i < names.length; i++)
      {
        // Each named value stays NaN until setValue assigns it.
        entries[i] = new LabeledValue(names[i], Double.NaN);
      }
      entryCount = names.length;
    }
    dirty = false;
    slots = new ArrayList<>();
    // square state block followed by one row per named entry
    values = new double[dimension * (dimension + entryCount)];
    // the state block starts as the identity
    for (int i = 0; i < dimension; i++)
    {
      // Diagonal positions in the row-major block step by dimension+1; for dimension 3 they are 0,
      // 4 and 8.
      values[i * (dimension + 1)] = 1;
    }
  }
}
