// Stand-in for the data binding runtime, which no registry serves: only what the app calls.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a static method that the binding classes call to set an attribute. */
@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
