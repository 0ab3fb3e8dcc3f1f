// Stand-in for the data binding runtime, which no registry serves: only what the app calls.
package androidx.databinding;

/** Supplies binding adapters to a binding; the app passes none. */
public interface DataBindingComponent {
}
