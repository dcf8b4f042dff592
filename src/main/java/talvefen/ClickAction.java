/*
 * Click listener that serves two fragment actions from one class, choosing by the kind given at
 * construction. setupViews builds kind 0 for the submit button, and showMessage builds kind 1 for
 * the alert when goBack is true.
 */
package talvefen;

import android.view.View;
import app.debugconfig.m_2;

public final class ClickAction implements View.OnClickListener {

    public final int kind;
    public final TalveFenFragment fragment;

    public ClickAction(TalveFenFragment talveFenFragment, int i) {
        this.kind = i;
        this.fragment = talveFenFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        TalveFenFragment talveFenFragment = this.fragment;
        // Kind 0 submits the credentials, any other kind navigates back.
        switch (i) {
            case 0:
                int index = TalveFenFragment.INDEX;
                m_2.t(talveFenFragment, "this$0");
                talveFenFragment.submitCredentials();
                break;
            default:
                int index2 = TalveFenFragment.INDEX;
                m_2.t(talveFenFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                talveFenFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
