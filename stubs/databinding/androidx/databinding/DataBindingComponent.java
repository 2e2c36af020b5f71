package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent, which no registry here serves. The
 * app's layouts use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
