package dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * A prompt shown as a dialog; its shared cancellation (BytesHolderA type 1) dismisses it, allowing
 * state loss.
 */
public class PromptDialogFragment extends DialogFragment {
}
