// Stand-in for the androidx.databinding runtime, which no registry serves: the component type
// that binding classes pass around. The app defines no binding adapters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
