package app.binding.product;

/**
 * The Hilt component's entry point that injects {@link app.binding.product.SimpleProductDialog}; the fragment casts its generated
 * component to this type before filling its fields.
 */
public interface SimpleProductDialogInjector {
    void injectSimpleProductDialog(app.binding.product.SimpleProductDialog fragment);
}
