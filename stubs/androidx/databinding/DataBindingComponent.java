// Stand-in for androidx.databinding (databinding-runtime is not served): the app has no binding adapters of its own.
package androidx.databinding;

public interface DataBindingComponent {
}
