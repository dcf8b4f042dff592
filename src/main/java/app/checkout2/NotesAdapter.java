/*
 * Shows CheckoutOrderNote rows in NoteViewHolder holders, passing one shared DIFF_CALLBACK to the
 * DiffAdapter base. Row ids come from the title's hash. Each bind sets the title and the content,
 * hides blank content, shows the divider on every row except the last, and attaches a click
 * listener that carries the bound note.
 */
package app.checkout2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;
import app.modules.ComponentStyler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;
import regex.StringOps;

public final class NotesAdapter extends DiffAdapter {

    /**
     * A single static callback instance is shared by every NotesAdapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(1);

    public final ComponentStyler viewTracker;
    public final Function1 onItemClick;

    public NotesAdapter(ComponentStyler viewTracker, Function1 onItemClick) {
        super(DIFF_CALLBACK);

        this.viewTracker = viewTracker;
        this.onItemClick = onItemClick;
    }


    @Override
    public final long getItemId(int position) {
        // The id is the title's hash widened to long, so notes with the same title share an id.
        return ((CheckoutOrderNote) getItem2(position)).title.hashCode();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        NoteViewHolder noteHolder = (NoteViewHolder) holder;
        CheckoutOrderNote note = (CheckoutOrderNote) getItem2(position);

        String noteTitle = note.title;
        noteHolder.noteTitleView.setText(noteTitle);

        String noteContent = note.content;
        TextView noteContentView = noteHolder.noteContentView;
        noteContentView.setText(noteContent);
        // Content that is null or whitespace only, such as "  ", hides the line, so a note without
        // content takes no space.
        ViewUtils.setVisible(noteContentView, !(noteContent == null || StringOps.isBlank(noteContent)));

        // With three notes, positions 0 and 1 show the divider and position 2 hides it.
        if (position < this.getItemCount() - 1) {
            ViewUtils.setVisible(noteHolder.divider, true);
        } else {
            ViewUtils.setVisible(noteHolder.divider, false);
        }

        View itemView = noteHolder.itemView;
        // A new listener is attached on every bind with the current note, so a recycled row
        // reports the note it now shows.
        itemView.setOnClickListener(new MultiClickListener(this, 2, note));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        NoteViewHolder holder = new NoteViewHolder(parent);
        this.viewTracker.styleTextView(holder.noteTitleView);
        this.viewTracker.styleTextView(holder.noteContentView);
        // The divider is styled as a background view rather than as text.
        this.viewTracker.styleBackgroundView(holder.divider);
        return holder;
    }
}
