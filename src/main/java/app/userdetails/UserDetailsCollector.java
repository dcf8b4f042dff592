/*
 * Collects the screen's flows into the user details layout, with the field index chosen at
 * construction deciding which views a value updates. Indexes 0 to 2 and any index above 4 carry
 * Booleans that emit passes to setButtonEnabled. Index 3 carries a User that fills the text
 * fields, and index 4 carries a birthday Date. Every emit returns Unit.
 */
package app.userdetails;

import com.google.android.material.textfield.TextInputEditText;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;
import com.dorvono.peppersdk.model.users.User;

import java.util.Date;

import databinding.FragmentUserDetailsBinding;
import app.util2.AppUtils;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import checks.Checks;
import text.StringOps;
import utils.ViewUtils;

/**
 * One instance is created per flow, and the index must match the type of value that flow emits,
 * since emit casts it without checking.
 */
public final class UserDetailsCollector implements FlowCollector {
   public final int fieldIndex;
   public final UserDetailsFragment fragment;

   public UserDetailsCollector(UserDetailsFragment fragment, int fieldIndex) {
      this.fieldIndex = fieldIndex;
      this.fragment = fragment;
   }

   /**
    * Index 0 enables saving, 1 shows or hides the add-credential button, 2 picks that button's
    * label, and any other index enables the submit button.
    */
   public final Object setButtonEnabled(boolean enabled, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      int paramIndex = this.fieldIndex;
      UserDetailsFragment fragment= this.fragment;
      switch(paramIndex) {
      case 0: {
         int defaultValue = UserDetailsFragment.DEFAULT_VALUE;
         ((FragmentUserDetailsBinding)fragment.requireBinding()).saveBtn.setEnabled(enabled);
        break;
      }
      case 1: {
         int defaultValue = UserDetailsFragment.DEFAULT_VALUE;
         PepperButton button = ((FragmentUserDetailsBinding)fragment.requireBinding()).addSecondaryCredentialBtn;
         Checks.checkNotNullExpressionValue(button, "addSecondaryCredentialBtn");
         ViewUtils.setVisible(button, enabled);
          break;
      }
      case 2: {
         int defaultValue = UserDetailsFragment.DEFAULT_VALUE;
         FragmentUserDetailsBinding binding = (FragmentUserDetailsBinding)fragment.requireBinding();
         // True selects the second add-credential string and false selects the first.
         String label = enabled ? fragment.getResourceManager().getString(R.string.user_details_add_credential_second) : fragment.getResourceManager().getString(R.string.user_details_add_credential_first);
         binding.addSecondaryCredentialBtn.setText(label);
        break;
      }
      default: {
         int defaultValue = UserDetailsFragment.DEFAULT_VALUE;
         FragmentUserDetailsBinding binding = (FragmentUserDetailsBinding)fragment.requireBinding();
         binding.submitBtn.setEnabled(enabled);
      }
      }

      return unit;
   }

   /**
    * A null or non-Boolean value on a button index fails in the cast.
    */
   @Override
   public final Object emit(Object value, Continuation continuation) {
      int paramIndex = this.fieldIndex;
      UserDetailsFragment fragment = this.fragment;
	  Unit unit= Unit.INSTANCE;
      switch(paramIndex) {
      case 0:
         this.setButtonEnabled((Boolean)value, continuation);
		 break;
      case 1:
         this.setButtonEnabled((Boolean)value, continuation);
         break;
      case 2:
         this.setButtonEnabled((Boolean)value, continuation);
		 break;
      case 3: {
         int defaultValue = UserDetailsFragment.DEFAULT_VALUE;
         User user = (User)value;
         FragmentUserDetailsBinding binding = (FragmentUserDetailsBinding)fragment.requireBinding();
         // Skips the fields while the fragment is not added, but requireBinding above has already
         // run.
         if (fragment.isAdded()) {
            String text = user.getFirstName();
            boolean isBlank = false;
            binding.firstNameEt.setText(text);
            binding.lastNameEt.setText(user.getLastName());
            TextInputEditText memberNumberEt = binding.externalMemberNumberEt;
            text = user.getExternalMemberNumber();
            memberNumberEt.setText(text);
            // A null key listener blocks typing in the member number field, so it is shown but not
            // edited.
            memberNumberEt.setKeyListener(null);
            text = user.getExternalMemberNumber();
            // Null, empty or whitespace-only member numbers hide the whole input layout.
            if (text == null || StringOps.isBlank(text)) {
               isBlank = true;
            }

            PepperTextInputLayout memberNumberLayout = binding.externalMemberNumberEtLay;
            Checks.checkNotNullExpressionValue(memberNumberLayout, "externalMemberNumberEtLay");
            ViewUtils.setVisible(memberNumberLayout, !isBlank);
         }
         break;
      }
      case 4: {
         int defaultValue = UserDetailsFragment.DEFAULT_VALUE;
         Date date = (Date)value;
         FragmentUserDetailsBinding binding = (FragmentUserDetailsBinding)fragment.requireBinding();
         String formatLongDate = null;
         // A null date leaves formatLongDate null, which shows an empty birthday field.
         if (date != null) {
            formatLongDate = AppUtils.formatLongDate(fragment.getResourceManager(), date, false);
         }

         binding.birthdayEt.setText(formatLongDate);
        break;
      }
      default:
          this.setButtonEnabled((Boolean)value, continuation);
		  break;
      }

      return unit;
   }
}
