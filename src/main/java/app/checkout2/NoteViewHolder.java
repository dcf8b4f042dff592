/*
 * Row holder that inflates CheckoutOrderNoteBinding and keeps the note title view, the content
 * view and the divider. NotesAdapter styles these views at creation and sets their text and
 * visibility on each bind.
 */
package app.checkout2;

import android.view.View;
import android.view.ViewGroup;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import adapter.BindingViewHolder;
import binding2.CheckoutOrderNoteBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NoteViewHolder extends BindingViewHolder<CheckoutOrderNoteBinding> {

    public final DefaultFontTextView noteTitleView;
    public final DefaultFontTextView noteContentView;
    public final View divider;

    public NoteViewHolder(ViewGroup parent) {
        // The superclass inflates the layout through the binding factory before the views are read
        // from binding.
        super(parent, CheckoutOrderNoteBinding::inflate);

        Intrinsics.checkNotNullParameter(parent, "parent");

        DefaultFontTextView noteTitleTv = ((CheckoutOrderNoteBinding)this.binding).noteTitleTv;
        // Each lookup is asserted non-null, so a layout missing the id fails here and names the
        // view.
        Intrinsics.checkNotNullExpressionValue(noteTitleTv, "noteTitleTv");
        this.noteTitleView = noteTitleTv;

        DefaultFontTextView noteContentTv = ((CheckoutOrderNoteBinding)this.binding).noteContentTv;
        Intrinsics.checkNotNullExpressionValue(noteContentTv, "noteContentTv");
        this.noteContentView = noteContentTv;

        View divider = ((CheckoutOrderNoteBinding)this.binding).divider;
        Intrinsics.checkNotNullExpressionValue(divider, "divider");
        this.divider = divider;
    }
}
