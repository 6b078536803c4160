// stand-in for the bundled maths library's field element: the value type of a field, bound as T extends Vector<T> by the integrators' interfaces
package app.ui;

public interface Vector<T> {
}
