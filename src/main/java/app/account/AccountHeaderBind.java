/*
 * Coroutine block that fills the account header from a captured user, where null means no
 * signed-in user. With a user, it shows a welcome line built from first and last name and picks
 * the first primary, active credential. It shows that credential's identifier, or for Google or
 * Apple, the identifier of the e-mail credential whose parent id matches it. It also sets a
 * provider logo and turns the action button into logout. Without a user, it clears the welcome
 * text, hides the credential text and makes the button open the welcome activity.
 */
package app.account;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserCredential;

import app.auth.CredentialType;

import app.checkin.ResourceHelper;

import app.model.NamedValue;

import app.ui.binding.AccountBinding;

import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import utils.ViewUtils;


public final class AccountHeaderBind extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Null selects the logged-out branch of invokeSuspend; non-null selects the full header
     * binding.
     */
    public final User user;

    public final AccountFragment fragment;

    public AccountHeaderBind(AccountFragment fragment, User user, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountHeaderBind(this.fragment, this.user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AccountHeaderBind) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = AccountFragment.BASE_ID;
        AccountFragment fragment = this.fragment;
        AccountBinding binding = (AccountBinding) fragment.getBinding();
        User user = this.user;
        // drawable stays null unless the Apple branch loads and mutates the logo.
        Drawable drawable = null;
        TextView welcomeTv = binding.welcomeTv;
        PepperButton actionBtn = binding.actionBtn;
        TextView credentialTv = binding.credentialTv;
        if (user != null) {
            ResourceHelper resources = fragment.getResourceHelper();
            Object[] args = new Object[2];
            String firstName = user.getFirstName();
            // Both names go in as NamedValue pairs for the string resource's named placeholders;
            // calling toString on a null name would throw, so the user must carry both names.
            args[0] = new NamedValue("firstName", firstName.toString());
            String lastName = user.getLastName();
            args[1] = new NamedValue("lastName", lastName.toString());
            welcomeTv.setText(resources.getString(R.string.user_details_add_credential_welcome, args));

            // First credential that is both primary and active
            List credentials = user.getCredentials();
            // Stays null when the credential list is null or no entry is both primary and active;
            // every later use checks for that null.
            UserCredential credential = null;
            if (credentials != null) {
                for (Object item : credentials) {
                    UserCredential candidate = (UserCredential) item;
                    if (candidate.isPrimary() && candidate.isActive()) {
                        credential = candidate;
                        break;
                    }
                }
            }

            CredentialType type = credential != null ? credential.getType() : null;
            String credentialText;
            // Only a GOOGLE or APPLE type takes the social branch; a null credential gives a null
            // type, takes this first branch and yields null text.
            if (type != CredentialType.GOOGLE && (credential != null ? credential.getType() : null) != CredentialType.APPLE) {
                credentialText = credential != null ? credential.getIdentifier() : null;
            } else {
                // Social sign-in: show the linked e-mail credential instead
                List linkedCredentials = user.getCredentials();
                if (linkedCredentials != null) {
                    UserCredential emailCredential = null;
                    for (Object item : linkedCredentials) {
                        UserCredential candidate = (UserCredential) item;
                        // credential is non-null here, since its type matched GOOGLE or APPLE.
                        // Example: a Google credential with id g1 and an EMAIL credential with
                        // parent id g1 yields that e-mail's identifier, while a child of another
                        // type is skipped.
                        if (Objects.equals(credential.getId(), candidate.getParentId()) && candidate.getType() == CredentialType.EMAIL) {
                            emailCredential = candidate;
                            break;
                        }
                    }
                    credentialText = emailCredential != null ? emailCredential.getIdentifier() : null;
                } else {
                    credentialText = null;
                }
            }
            credentialTv.setText(credentialText);
            // With a user the text view is always made visible, even for null text. The container
            // is what hides, when the text is null or blank, such as an identifier of only spaces.
            ViewUtils.setVisible(credentialTv, true);
            LinearLayoutCompat credentialContainer = binding.credentialContainer;
            ViewUtils.setVisible(credentialContainer, !(credentialText == null || StringsKt.isBlank(credentialText)));

            CredentialType shownType = credential != null ? credential.getType() : null;
            ImageView credentialTypeIv = binding.credentialTypeIv;
            // Google shows its logo resource unchanged, Apple may be tinted below, and any other
            // or missing type hides the icon.
            if (shownType == CredentialType.GOOGLE) {
                credentialTypeIv.setImageResource(R.drawable.ic_google_logo);
                ViewUtils.setVisible(credentialTypeIv, true);
            } else if ((credential != null ? credential.getType() : null) == CredentialType.APPLE) {
                // Tint the logo white when white reads better than black on the background
                if (ColorUtils.calculateContrast(-16777216, fragment.getStyler().palette.backgroundColor)
                        < ColorUtils.calculateContrast(-1, fragment.getStyler().palette.backgroundColor)) {
                    Drawable logo = fragment.getResourceHelper().getDrawable(R.drawable.ic_apple_logo);
                    if (logo != null) {
                        drawable = logo.mutate();
                    }
                    // If the logo can't be loaded, the icon keeps whatever image and visibility it
                    // had before.
                    if (drawable != null) {
                        DrawableCompat.setTint(drawable, -1);
                        credentialTypeIv.setImageDrawable(drawable);
                        ViewUtils.setVisible(credentialTypeIv, true);
                    }
                } else {
                    credentialTypeIv.setImageResource(R.drawable.ic_apple_logo);
                    ViewUtils.setVisible(credentialTypeIv, true);
                }
            } else {
                ViewUtils.setVisible(credentialTypeIv, false);
            }
            // Code 5 hands the logout request to the view model.
            actionBtn.setText(R.string.profile_action_logout);
            actionBtn.setOnClickListener(new AccountClickListener(fragment, 5));
        } else {
            // The credential container and type icon are not touched here, so they keep what the
            // last user binding set.
            welcomeTv.setText(null);
            ViewUtils.setVisible(credentialTv, false);
            actionBtn.setText(R.string.profile_action_auth);
            // Code 6 has no case of its own in AccountClickListener and so falls to its default,
            // the welcome activity.
            actionBtn.setOnClickListener(new AccountClickListener(fragment, 6));
        }
        return Unit.INSTANCE;
    }
}
