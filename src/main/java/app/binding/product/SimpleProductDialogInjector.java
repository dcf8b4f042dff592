package app.binding.product;

/**
 * The Hilt component's entry point that injects {@link app.binding.product.SimpleProductDialog}; the fragment casts its generated
 * component to this type before filling its fields.
 * app.di.AppComponent is one through this package's ProductBindingComponent.
 */
public interface SimpleProductDialogInjector {
}
