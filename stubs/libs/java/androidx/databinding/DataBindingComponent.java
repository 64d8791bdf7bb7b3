// Stand-in for the data binding compiler's generated component interface (the app declares no binding adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
