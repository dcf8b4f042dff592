/*
 * Lists the account menu rows and turns a tap on a clickable row into a view action dispatched
 * through the fragment's AccountViewModel2. ListAdapter diffs each submitted list, matching rows
 * by section and redrawing only the rows whose item no longer equals the old one.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.itsu.R;

import app.fenrotec.UiActionHandler;
import app.menu.AccountSectionItem;

/**
 * The rows of the account menu. Tapping a clickable row opens its section: user details, history,
 * preferences or payment methods.
 */
public final class SectionsAdapter extends ListAdapter<AccountSectionItem, SectionsAdapter.SectionHolder> {
    public final AccountFragment fragment;

    public SectionsAdapter(AccountFragment fragment) {
        super(DIFF);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only for its layout parameters.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_account_section, parent, false);
        return new SectionHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        AccountSectionItem item = getItem(position);
        holder.title.setText(item.title);
        holder.arrow.setVisibility(item.clickable ? View.VISIBLE : View.GONE);
        // Holders are reused, so a non-clickable row must drop any listener and clickable state
        // that a previous item left on it.
        if (item.clickable) {
            holder.itemView.setOnClickListener(v -> open(item));
        } else {
            holder.itemView.setOnClickListener(null);
        }
        holder.itemView.setClickable(item.clickable);
    }

    private void open(AccountSectionItem item) {
        UiActionHandler action;
        switch (item.section) {
            case USER_DETAILS:
                action = UiActionHandler.ACTIVITY_DIALOG_SHOW;
                break;
            case HISTORY:
                action = UiActionHandler.DETAIL_OPEN;
                break;
            case PREFERENCES:
                action = UiActionHandler.HELP_OPEN;
                break;
            case PAYMENT_METHODS:
                action = UiActionHandler.SUPPORT_OPEN;
                break;
            // A section with no mapped action does nothing on tap.
            default:
                return;
        }
        ((AccountViewModel2) this.fragment.getViewModel()).dispatch(action);
    }

    private static final DiffUtil.ItemCallback<AccountSectionItem> DIFF = new DiffUtil.ItemCallback<AccountSectionItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull AccountSectionItem oldItem, @NonNull AccountSectionItem newItem) {
            // A row counts as the same row when its section matches, so a row whose title changes
            // is updated in place rather than removed and inserted.
            return oldItem.section == newItem.section;
        }

        @Override
        public boolean areContentsTheSame(@NonNull AccountSectionItem oldItem, @NonNull AccountSectionItem newItem) {
            // The row is rebound only when the item's equals reports a change.
            return oldItem.equals(newItem);
        }
    };

    /** One menu row: its text and the arrow shown on rows that open a section. */
    public static final class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final View arrow;

        public SectionHolder(@NonNull View itemView) {
            super(itemView);
            // Both views come from rv_item_account_section; a layout without these ids leaves the
            // fields null, and binding then fails.
            this.title = itemView.findViewById(R.id.sectionTitle);
            this.arrow = itemView.findViewById(R.id.sectionArrow);
        }
    }
}
