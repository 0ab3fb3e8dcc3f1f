// Stand-in for the data binding runtime, which no registry serves: only what the app calls.
package androidx.databinding;

/** Told by a view when its bound value changed, so the binding writes it back to the model. */
public interface InverseBindingListener {
    void onChange();
}
