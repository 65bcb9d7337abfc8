package androidx.databinding;

/**
 * The component type ViewDataBinding names; the data-binding compiler generates it per app, empty
 * when the app declares no binding adapters, as this one declares none.
 */
public interface DataBindingComponent {
}
