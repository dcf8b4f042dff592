package app.binding;

/**
 * What an EnterFieldDialog hands its entered text to once the input is accepted; the dialog's
 * confirm handler reads the listener's kind and target (see PassConfirmCallback).
 */
public interface EnterFieldListener {
}
