// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime is not served by the registry).
package androidx.databinding;

public interface DataBindingComponent {
}
