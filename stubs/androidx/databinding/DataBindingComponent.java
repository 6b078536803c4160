// Stand-in for the class that the data-binding compiler generates in an app build (it is in no library):
// the component that supplies instance binding adapters. The code's bindings only pass it along.
package androidx.databinding;

public interface DataBindingComponent {
}
