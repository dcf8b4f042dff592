package app.checkout2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;
import app.debug.DebugFragment;
import app.debug.DebugPasswordDialog;
import app.ui.binding.DialogConfirmDebugBinding;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;

/**
 * One click listener for many rows and buttons; kind says which, owner is the adapter, fragment or
 * activity the listener belongs to, and arg what the click is about. A row click hands its item
 * to the owner's click callback; a button opens what it names.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * The debug menu opens only for the debug password; this is its SHA-512 digest, the same one
     * the debug screen's certificate view checks.
     */
    static final String DEBUG_PASS_DIGEST = "c6d46f19ced067c0c1f0f906583b574ef5ef0d63e47e4e14ad2d3cafcd1c402e7559c03fb92819892035e60c0a4e8ed34ad155495cba7bf18db0728b6bda0462";

    public final Object owner;
    public final int kind;
    public final Object arg;

    public MultiClickListener(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: // AwardAdapter: the award of the clicked row, (award, selected) pairs
                Object award = itemOf((RecyclerView.ViewHolder) arg);
                rowClick(((AwardAdapter) owner).clickListener, award == null ? null : ((kotlin.Pair) award).getFirst());
                return;
            case 1: // ItemsAdapter: the checkout item of the clicked row
                rowClick(((ItemsAdapter) owner).onItemClick, itemOf((RecyclerView.ViewHolder) arg));
                return;
            case 2: // NotesAdapter: the note
                rowClick(((NotesAdapter) owner).onItemClick, arg);
                return;
            case 3: // CheckoutAwardAdapter: the tip option
                rowClick(((CheckoutAwardAdapter) owner).onItemClick, arg);
                return;
            case 4: // the pending-credential dialog on the login screen: sign-up goes on for that credential
                Fragment login = (Fragment) owner;
                app.launch.SignUpLauncher.start(login.requireActivity(), (String) arg);
                return;
            case 5: // OrderItemAdapter: the order item of the clicked row
                rowClick(((app.orders2.OrderItemAdapter) owner).onClick, itemOf((RecyclerView.ViewHolder) arg));
                return;
            case 8: // the debug password dialog's unlock button
                unlockDebug((DebugPasswordDialog) owner, (DialogConfirmDebugBinding) arg);
                return;
            case 10: // the debug certificates sheet: copies the hashes shown
                copyText(((DebugFragment) owner).requireContext(), (String) arg);
                return;
            case 11: // ActionsAdapter: the action
                rowClick(((actionitem.ActionsAdapter) owner).onActionClick, arg);
                return;
            case 12: // LocationsAdapter: the location
                rowClick(((app.location.LocationsAdapter) owner).getOnItemClick(), arg);
                return;
            case 13: // TagFilterAdapter: the tag of the clicked row
                rowClick(((app.locations.filter.TagFilterAdapter) owner).onTagSelectionChanged, itemOf((RecyclerView.ViewHolder) arg));
                return;
            case 14: // the reward details dialog: the user confirms the donation to the cause
                ((app.award.RewardDetailsDialogFragment) owner).donate((com.dorvono.peppersdk.model.causes.Cause) arg);
                return;
            case 18: // the basket's filter row
                rowClick(((app.basket.ui.FilterAdapter) owner).listener, arg);
                return;
            case 21: // the recent order's item row
                rowClick(((recentorders.OrderItemsAdapter) owner).onItemClick, arg);
                return;
            case 23: // TimeSlotAdapter: the day
                rowClick(((app.timeslot.TimeSlotAdapter) owner).onItemClick, arg);
                return;
            case 24: // TimeSlotAdapter2: the time slot
                rowClick(((app.timeslot.TimeSlotAdapter2) owner).onSlotClick, arg);
                return;
            case 25: // the start-order dialog's add-card button, for the payment method it needs
                ((app.pat.StartOrderInputDialog) owner).openAddPaymentMethod(arg);
                return;
            case 28: // the join-tab button: the same as the keyboard's done action
                ((bindings.ProductEntry) arg).pinCodeEt.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
                return;
            case 29: { // the user-has-a-tab dialog: opens the bill of the tab the user already has
                Context host = ((Fragment) owner).requireContext();
                Intent bill = new Intent(host, com.elnono.tenants.tenantname.features.bill.main.BillMainActivity.class);
                bill.putExtra("order_id", (String) arg);
                host.startActivity(bill);
                return;
            }
            default: // 7 a module's button, 26 the pay-at-table menu link, 27 the loyalty page: the URL opens
                String url = kind == 7 ? ((com.dorvono.peppersdk.model.view.ModuleContent) arg).getButtonAction() : (String) arg;
                Context context = owner instanceof Fragment ? ((Fragment) owner).requireContext() : (Context) owner;
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    private Object itemOf(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? null : ((DiffAdapter) owner).getItemAt(position);
    }

    private static void rowClick(Function1 callback, Object item) {
        if (callback != null && item != null) {
            callback.invoke(item);
        }
    }

    private static void unlockDebug(DebugPasswordDialog dialog, DialogConfirmDebugBinding binding) {
        String password = String.valueOf(binding.password.getText());
        if (!DEBUG_PASS_DIGEST.equals(ViewUtils.hash(password))) {
            binding.password.setError(dialog.getString(com.elnono.tenants.itsu.R.string.debug_password_wrong));
            return;
        }
        dialog.dismiss();
        if (dialog.confirmHandler != null) {
            dialog.confirmHandler.invoke();
        }
    }

    private static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("certificates", text));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
