// Stand-in for androidx.databinding (databinding-runtime is not served): marks a bindable property.
package androidx.databinding;

public @interface Bindable {
}
