package androidx.databinding;

/**
 * Binding component of the app. Every binding adapter in the sources is static, so there is no
 * adapter instance to hand out and the interface stays empty.
 */
public interface DataBindingComponent {
}
