package actionitem;


import api.PaymentMethodsApi;

import app.checkin.Analytics;
import app.checkin.EnterFieldBottomSheetLauncher;
import app.checkin.LoadingManager;
import app.checkin.TabReminderNotifier;
import app.checkin.TenantConfig;
import app.checkout.preorder.PreOrderCheckoutNewFragment;
import app.checkout.preorder.PresenterFactory;
import app.checkout2.CheckoutOrderNote;
import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;
import app.order.CategoryGroupList;
import app.order.MenuCategoryGroup;
import app.order.MenuCategoryWithProducts;
import app.payment2.PaymentMethodUseCase;
import app.pepper.support.ResultHandler;
import app.preferences.PreferencesFragment;
import app.preferences.PreferencesViewModel;
import app.userdetails.UserDetailsFragment;
import app.userdetails.UserDetailsScreenCallback;
import app.userdetails.UserDetailsViewModel;
import app.view.Optional;
import app.vouchers.VouchersClickListener;
import app.vouchers.VouchersFragment;

import basket.BasketProduct;

import cardmodels.PaymentCard;
import cardmodels.PaymentProvider;

import com.dorvono.peppersdk.model.menu.ProductRecommendation;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.users.Tip;
import com.elnono.tenants.itsu.R;
import com.judopay.judokit.android.model.JudoResult;
import com.judopay.judokit.android.model.JudoResultCardDetails;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.SetupIntent;

import dialogs.DialogFactory;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import payments.PaymentMethodsModel;

/**
 * Small callbacks of several screens in one class; {@link #kind} picks which one an instance is and
 * {@link #arg} is what it was built with:
 * <ul>
 * <li>2: a page of the place search, passed on unchanged (arg: the data source);</li>
 * <li>4: saves the tip chosen on the preferences screen as the user's default tip (arg: the tip);</li>
 * <li>5: tells the preferences screen that the user's details were saved (arg: the user);</li>
 * <li>6: asks to confirm deleting the account, which the details screen then deletes (arg: the
 * id of the user's verified primary credential, may be null);</li>
 * <li>7: asks to confirm a changed birthday before the details are saved (arg: the date);</li>
 * <li>8: the voucher code field's done key, which redeems like the redeem button (arg: the
 * screen);</li>
 * <li>10: opens the editor of an order note from the checkout (arg: the note);</li>
 * <li>12: the menu items of one category group (arg: the group);</li>
 * <li>14: the menu product a recommendation names, if the menu has it (arg: the
 * recommendation);</li>
 * <li>18: a failed location settings request, which drops that location's settings (arg: the
 * request's disposables);</li>
 * <li>19: keeps fetched tenant settings (arg: the tenant config);</li>
 * <li>21: whether a pending permission request answers the given emitter (arg: the emitter);</li>
 * <li>22: the open tab fetched at start, which sets the tab reminder (arg: the notifier);</li>
 * <li>25: saves a card just obtained from the payment provider (arg: the use case);</li>
 * <li>26, 28, 29: the Judo, Stripe and Worldpay results, as a payment card (arg: the
 * obtainer).</li>
 * </ul>
 */
public final class DialogActionHandler implements Function0<Object>, Function1<Object, Object> {
    public final int kind;
    public final Object arg;

    public DialogActionHandler(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 8: {
                VouchersFragment fragment = (VouchersFragment) this.arg;
                new VouchersClickListener(fragment, 0).onClick(null);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No action without an argument for kind " + this.kind);
        }
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                return value;
            case 4:
                saveDefaultTip((PreferencesFragment) value, (Tip) this.arg);
                return Unit.INSTANCE;
            case 5: {
                PreferencesFragment fragment = (PreferencesFragment) value;
                showDialog(fragment, DialogFactory.create(DialogType.SUCCESS, null,
                        fragment.getString(R.string.dialog_user_update_success_text)));
                return Unit.INSTANCE;
            }
            case 6: {
                UserDetailsFragment fragment = (UserDetailsFragment) value;
                MessageDialogFragment dialog = DialogFactory.create(DialogType.CONFIRMATION,
                        fragment.getString(R.string.dialog_delete_account_title),
                        fragment.getString(R.string.dialog_delete_account_confirmation_text));
                dialog.setPositiveClickListener(v -> new UserDetailsScreenCallback(fragment, 5).invoke(null));
                showDialog(fragment, dialog);
                return Unit.INSTANCE;
            }
            case 7: {
                UserDetailsFragment fragment = (UserDetailsFragment) value;
                String date = DateFormat.getDateInstance(DateFormat.LONG).format((Date) this.arg);
                MessageDialogFragment dialog = DialogFactory.create(DialogType.CONFIRMATION, null,
                        fragment.getString(R.string.birthday_hint) + ": " + date);
                dialog.setPositiveClickListener(v -> ((UserDetailsViewModel) fragment.getPresenter()).saveUserDetails());
                showDialog(fragment, dialog);
                return Unit.INSTANCE;
            }
            case 10: {
                PreOrderCheckoutNewFragment fragment = (PreOrderCheckoutNewFragment) value;
                CheckoutOrderNote note = (CheckoutOrderNote) this.arg;
                Analytics.logEvent("Preorder_Order_Note_Click", new Pair("item_id", note.title));
                EnterFieldBottomSheetLauncher.newInstance(note.title, note.description, note.content,
                                fragment.getString(R.string.basket_order_note_save), new PresenterFactory(note, fragment, 0))
                        .show(fragment.getChildFragmentManager(), "EnterOrderNoteDialog");
                return Unit.INSTANCE;
            }
            case 12: {
                // The items of the selected group only; a group the menu lacks shows nothing.
                MenuCategoryGroup group = (MenuCategoryGroup) this.arg;
                for (Object groupList : (List) value) {
                    if (((CategoryGroupList) groupList).categoryGroup.equals(group)) {
                        return ((CategoryGroupList) groupList).items;
                    }
                }
                return new ArrayList();
            }
            case 14: {
                String productId = ((ProductRecommendation) this.arg).getId();
                for (Object category : (List) value) {
                    List<BasketProduct> products = ((MenuCategoryWithProducts) category).products;
                    if (products == null) {
                        continue;
                    }
                    for (BasketProduct product : products) {
                        if (product.id.equals(productId)) {
                            return new Optional(product);
                        }
                    }
                }
                return new Optional(null);
            }
            case 18:
                // Disposing the request's disposables clears the settings cached for the location.
                ((CompositeDisposable) this.arg).dispose();
                return Unit.INSTANCE;
            case 19: {
                TenantConfig config = (TenantConfig) this.arg;
                TenantSettings settings = (TenantSettings) value;
                config.tenantSettings = settings;
                // Stored under the key the constructor reads, so the next start has them at once.
                config.storage.putObject(settings, "tenant_settings");
                return Unit.INSTANCE;
            }
            case 21:
                return ((Pair) value).getSecond() == (SingleEmitter) this.arg;
            case 22:
                ((TabReminderNotifier) this.arg).updateReminder((OrderV4) ((Optional) value).value);
                return Unit.INSTANCE;
            case 25: {
                PaymentMethodsModel model = (PaymentMethodsModel) ((PaymentMethodUseCase) this.arg).paymentProvider.get();
                PaymentMethodsApi api = (PaymentMethodsApi) model.repository.serviceFactory.create(PaymentMethodsApi.class);
                // The card just saved is the user's payment method: stored (1), set on the stored
                // user (2) and announced (3), as removing one undoes; the screen then acts on it.
                return api.addPaymentMethod((PaymentCard) value)
                        .doOnSuccess(card -> {
                            new ResultHandler(model.repository, 1).invoke(card);
                            new ResultHandler(model.repository, 2).invoke(card);
                            new ResultHandler(model.repository, 3).invoke(card);
                        })
                        .doOnSuccess(model.selectedCard::setValue);
            }
            case 26: {
                JudoResult result = (JudoResult) value;
                JudoResultCardDetails card = result.getCardDetails();
                return new PaymentCard(card.getLastFour(), card.getType(), card.getEndDate(), card.getToken(),
                        PaymentProvider.JUDO, null, null, null);
            }
            case 28: {
                Triple setup = (Triple) value;
                CardParams cardParams = (CardParams) setup.getFirst();
                SetupIntent intent = (SetupIntent) setup.getThird();
                PaymentMethod paymentMethod = intent.getPaymentMethod();
                PaymentMethod.Card card = paymentMethod != null ? paymentMethod.card : null;
                // expiry as MMYY, as the other providers give it
                String expiry = card != null && card.expiryMonth != null && card.expiryYear != null
                        ? String.format(Locale.ROOT, "%02d%02d", card.expiryMonth, card.expiryYear % 100) : null;
                return new PaymentCard(cardParams.getLast4(), cardParams.getBrand().getDisplayName(), expiry,
                        intent.getPaymentMethodId(), PaymentProvider.STRIPE, null, null, null);
            }
            case 29:
                // Worldpay hands back only a session for the entered card.
                return new PaymentCard(null, null, null, (String) value, PaymentProvider.WORLDPAY, null, null, null);
            default:
                throw new IllegalStateException("No action for kind " + this.kind);
        }
    }

    /** Sends the tip as the user's default; the screen shows it once the server has it. */
    private static void saveDefaultTip(PreferencesFragment fragment, Tip tip) {
        PreferencesViewModel viewModel = (PreferencesViewModel) fragment.getPresenter();
        Disposable disposable = viewModel.sdkHelper
                .updateDefaultTip(tip, LoadingManager.showProgressDialog(viewModel.loadingManager, R.string.progress_update_default_tip))
                .subscribe(result -> viewModel.refreshSubject.onNext(tip), error -> ((Throwable) error).printStackTrace());
        viewModel.disposables.add(disposable);
    }

    private static void showDialog(androidx.fragment.app.Fragment fragment, MessageDialogFragment dialog) {
        try {
            dialog.show(fragment.getChildFragmentManager(), "dialog");
        } catch (IllegalStateException e) {
            // the fragment state is already saved; the dialog is skipped
        }
    }
}
