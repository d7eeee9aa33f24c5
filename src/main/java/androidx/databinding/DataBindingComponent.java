package androidx.databinding;

/**
 * The app's binding component. No BindingAdapter is an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
