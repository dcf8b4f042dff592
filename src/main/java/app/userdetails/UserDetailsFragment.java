/*
 * Screen where the user edits their first name, last name and birthday. initViews wires the layout
 * and styles every field. It also strips unwanted characters from the name fields and attaches the
 * text-change and click callbacks. It hides the birthday field when the birthday_hint resource
 * asks for it, and asks the presenter to load the user. Finally it starts six coroutines and one
 * Rx subscription. A UserChangedEvent delivered through the Otto bus puts the new user into the
 * presenter's userState.
 */
package app.userdetails;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import java.util.Objects;

import databinding.FragmentUserDetailsBinding;
import events.UserChangedEvent;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;
import app.base.MvpView;
import app.paymentmethod.ScreenLambda;
import rx.RxErrorHandlers;
import utils.ViewUtils;
import app.view.ViewObservable;
import androidx.lifecycle.LifecycleOwnerKt;
import com.squareup.otto.Subscribe;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.gms.internal.measurement.LazyHelper;

public final class UserDetailsFragment extends BaseHiltFragment<UserDetailsView, UserDetailsViewModel, FragmentUserDetailsBinding> implements UserDetailsView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Always this same instance, handed out by getMvpView.
     */
    public final UserDetailsFragment mvpView = this;
    public final String screenName;
    public final Lazy titleLazy;

    public UserDetailsFragment() {
        this.screenName = "fragUserDetails";
        // ScreenLambda builds the title lazily on the first getTitle call, and the result is
        // cached after that.
        this.titleLazy = LazyHelper.lazy(new ScreenLambda(3, this));
    }

    @Override
    public final Function3 getBindingInflater() {
        return UserDetailsBindingInflater.INSTANCE;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * Otto calls this for each posted UserChangedEvent while the fragment is registered on a bus;
     * the event's user replaces the value in the presenter's userState.
     */
    @Subscribe
    public final void onUserDataChangedEvent(UserChangedEvent event) {
        ((UserDetailsViewModel) getPresenter()).userState.setValue(event.user);
    }

    @Override
    public final String getTitle() {
        return (String) this.titleLazy.getValue();
    }

    @Override
    public final MvpView getMvpView() {
        return this.mvpView;
    }

    @Override
    public final void initViews() {
        final FragmentUserDetailsBinding userDetailsBinding = (FragmentUserDetailsBinding) requireBinding();
        // Save starts disabled, and nothing in this method enables it.
        userDetailsBinding.saveButton.setEnabled(false);
        getStyler().styleRoot(getView());
        getStyler().styleInputLayout(userDetailsBinding.firstNameLayout);
        getStyler().styleEditText(userDetailsBinding.firstNameEt);
        getStyler().styleInputLayout(userDetailsBinding.lastNameLayout);
        getStyler().styleEditText(userDetailsBinding.lastNameEt);
        getStyler().styleInputLayout(userDetailsBinding.birthdayEtLay);
        getStyler().styleEditText(userDetailsBinding.birthdayEt);
        getStyler().styleInputLayout(userDetailsBinding.emailLayout);
        getStyler().styleEditText(userDetailsBinding.emailEt);
        getStyler().styleButton(userDetailsBinding.saveButton);
        getStyler().styleTextView(userDetailsBinding.linkText);
        getStyler().styleButton(userDetailsBinding.deleteButton);
        // Emoji, digits and symbols are stripped from the name fields as they are typed.
        PepperEditText firstNameEt = userDetailsBinding.firstNameEt;
        Regex firstNameFilter = new Regex("[\\x{1F600}-\\x{1F64F}\\x{1F300}-\\x{1F5FF}\\x{1F680}-\\x{1F6FF}\\x{1F700}-\\x{1F77F}\\x{1F780}-\\x{1F7FF}\\x{1F800}-\\x{1F8FF}\\x{1F900}-\\x{1F9FF}\\x{1FA00}-\\x{1FA6F}\\x{1FA70}-\\x{1FAFF}\\x{1FAB0}-\\x{1FABF}\\x{1FAC0}-\\x{1FAFF}\\x{1FAD0}-\\x{1FAFF}\\x{1FAE0}-\\x{1FAFF}\\x{1FDF0}-\\x{1FDFF}\\x{1FE00}-\\x{1FE0F}\\x{1FE10}-\\x{1FE1F}\\x{1FE30}-\\x{1FE4F}\\x{1FE70}-\\x{1FEFF}\\x{1F170}-\\x{1F19A}\\x{1F200}-\\x{1F251}\\x{1F004}-\\x{1F0CF}\\x{1F18E}\\x{1F191}-\\x{1F251}!@\u00a3$%^&*(){}\\[\\]:;|?/~`'\u00b1=1234567890_+\\-#<>\\\\,.\"]");
        // Each watcher gets both the filter and the field it edits, so each name field is checked
        // against its own copy of the same pattern.
        firstNameEt.addTextChangedListener(new FormattingTextWatcher(firstNameFilter, firstNameEt));
        PepperEditText lastNameEt = userDetailsBinding.lastNameEt;
        Regex lastNameFilter = new Regex("[\\x{1F600}-\\x{1F64F}\\x{1F300}-\\x{1F5FF}\\x{1F680}-\\x{1F6FF}\\x{1F700}-\\x{1F77F}\\x{1F780}-\\x{1F7FF}\\x{1F800}-\\x{1F8FF}\\x{1F900}-\\x{1F9FF}\\x{1FA00}-\\x{1FA6F}\\x{1FA70}-\\x{1FAFF}\\x{1FAB0}-\\x{1FABF}\\x{1FAC0}-\\x{1FAFF}\\x{1FAD0}-\\x{1FAFF}\\x{1FAE0}-\\x{1FAFF}\\x{1FDF0}-\\x{1FDFF}\\x{1FE00}-\\x{1FE0F}\\x{1FE10}-\\x{1FE1F}\\x{1FE30}-\\x{1FE4F}\\x{1FE70}-\\x{1FEFF}\\x{1F170}-\\x{1F19A}\\x{1F200}-\\x{1F251}\\x{1F004}-\\x{1F0CF}\\x{1F18E}\\x{1F191}-\\x{1F251}!@\u00a3$%^&*(){}\\[\\]:;|?/~`'\u00b1=1234567890_+\\-#<>\\\\,.\"]");
        lastNameEt.addTextChangedListener(new FormattingTextWatcher(lastNameFilter, lastNameEt));
        // The same callback and click-listener classes serve several views and are told apart only
        // by the integer passed with this fragment. The name fields get 1 and 2; save, link text,
        // birthday field and delete get 0 to 3.
        ViewUtils.doAfterTextChanged(firstNameEt, new UserDetailsCallback(this, 1));
        ViewUtils.doAfterTextChanged(lastNameEt, new UserDetailsCallback(this, 2));
        userDetailsBinding.saveButton.setOnClickListener(new UserDetailsClickListener(this, 0));
        userDetailsBinding.linkText.setOnClickListener(new UserDetailsClickListener(this, 1));
        userDetailsBinding.birthdayEt.setOnClickListener(new UserDetailsClickListener(this, 2));
        userDetailsBinding.deleteButton.setOnClickListener(new UserDetailsClickListener(this, 3));
        // When the birthday_hint resource is the literal DISABLE, the birthday input layout is
        // hidden, though its click listener is still attached above.
        if (Objects.equals(getResourceManager().getString(R.string.birthday_hint), "DISABLE")) {
            ViewUtils.setVisible(userDetailsBinding.birthdayEtLay, false);
        }
        ((UserDetailsViewModel) getPresenter()).fetchUserIfMissing();
        // Six coroutines are launched in this fragment's view lifecycle scope, one per launch call.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatOnCreatedMessageCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatOnCreatedStateCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatOnCreatedEventCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatOnCreatedDeleteCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDetailsCombinedLauncher(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDetailsStateLauncher(this, null));
        CoordinatorLayout root = ((FragmentUserDetailsBinding) requireBinding()).rootView;
        // Observes the root coordinator layout, sends its values to callback 0 and its errors to
        // RxErrorHandlers.ON_ERROR, and adds the resulting Disposable to the inherited disposables
        // collection.
        Disposable disposable = ViewUtils.subscribe(new ViewObservable(root, 1).asObservable(), new UserDetailsCallback(this, 0), RxErrorHandlers.ON_ERROR);
        disposables.add(disposable);
    }
}
