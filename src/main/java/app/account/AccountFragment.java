/*
 * Account screen fragment. It styles its binding, attaches the menu adapter and click listeners,
 * and loads the avatar. It then starts two coroutines on the view lifecycle scope that push menu
 * items and user data into the views. The base fragment's generic parameters fix the view model
 * and binding types, and a shared singleton supplies the binding inflater. avatarManager must be
 * assigned before setupViews or onAvatarChanged runs, otherwise each throws an
 * uninitialized-property error. Avatar change events arrive through an event bus subscription and
 * replace the avatar image.
 */
package app.account;

import app.base.MvpView;


import app.events.AvatarChangedEvent;

import app.ui.binding.AccountBinding;


import kotlin.Lazy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import com.squareup.otto.Subscribe;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.gms.internal.measurement.g3_2;
import app.checkin.AvatarPicker;

public final class AccountFragment extends BaseHiltFragment<AccountContract, AccountViewModel2, AccountBinding> implements AccountContract {
    public static final int BASE_ID = 0;
    /**
     * Never assigned in this class; every reader here checks it and throws an
     * uninitialized-property error while it is null.
     */
    public AvatarPicker avatarManager;
    public final String fragmentTag = "fragAccount";
    public final AccountFragment self = this;
    /**
     * The casts in getTitle and setupViews show the first lazy supplies the title string and the
     * second the SectionsAdapter; selectors 0 and 1 tell AccountFragmentLazy which to build.
     */
    public final Lazy userNameLazy = g3_2.G(new AccountFragmentLazy(this, 0));
    public final Lazy adapterLazy = g3_2.G(new AccountFragmentLazy(this, 1));

    @Override
    public final Function3 getBindingInflater() {
        return AccountBindingInflater.INSTANCE;
    }

    @Override
    public final String getFragmentTag() {
        return this.fragmentTag;
    }

    @Override
    public final String getTitle() {
        return (String) this.userNameLazy.getValue();
    }

    @Override
    public final MvpView getMvpView() {
        return this.self;
    }

    @Override
    public final void setupViews() {
        AccountBinding binding = (AccountBinding) getBinding();
        getStyler().styleBackground(binding.header);
        getStyler().styleTitle(binding.welcomeTv);
        getStyler().styleBody(binding.credentialTv);
        getStyler().styleLink(binding.aboutTv);
        getStyler().styleButton(binding.actionBtn);
        // AccountItemsUpdate later feeds lists into this same adapter instance, so both places
        // must read it through adapterLazy.
        binding.menuRv.setAdapter((SectionsAdapter) this.adapterLazy.getValue());
        binding.aboutTv.setOnClickListener(new AccountClickListener(this, 3));
        binding.avatarIv.setOnClickListener(new AccountClickListener(this, 4));
        // Avatar loading needs avatarManager to be set already; this check fails before either
        // coroutine is launched.
        AvatarPicker avatarPicker = this.avatarManager;
        if (avatarPicker != null) {
            avatarPicker.loadAvatar(binding.avatarIv);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("avatarManager");
            throw null;
        }
        // Two separate collectors on the view lifecycle scope: one for menu items and one for the user.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountItemsObserver(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountUserObserver(this, null));
    }

    @Subscribe
    public final void onAvatarChanged(AvatarChangedEvent event) {
        AccountBinding binding = (AccountBinding) getBinding();
        AvatarPicker avatarPicker = this.avatarManager;
        if (avatarPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatarManager");
            throw null;
        }
        // Sets the drawable directly from the event's avatar, turned circular by the picker,
        // rather than reloading through loadAvatar.
        binding.avatarIv.setImageDrawable(avatarPicker.circularAvatar(event.avatar));
    }
}
