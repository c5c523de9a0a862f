package android.databinding;

/**
 * The component the data-binding compiler generates for an app: a getter for each class whose
 * binding adapters are instance methods. Every adapter this app uses (BindModel and the library's
 * adapters) is static, so it has no getter.
 */
public interface DataBindingComponent {
}
