package app.binding;

/**
 * The Hilt component's entry point that injects {@link app.binding.SetDefaultTipDialog}; the fragment casts its generated
 * component to this type before filling its fields.
 */
public interface SetDefaultTipDialogInjector {
    void injectSetDefaultTipDialog(app.binding.SetDefaultTipDialog fragment);
}
