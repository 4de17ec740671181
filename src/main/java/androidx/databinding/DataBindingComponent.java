package androidx.databinding;

/**
 * The app's binding component. No layout uses instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
