package androidx.databinding;

/**
 * The app's data binding component. The bindings in this app use static binding adapters only, so
 * it declares no adapter getters; the mappers and bindings pass it through as given.
 */
public interface DataBindingComponent {
}
