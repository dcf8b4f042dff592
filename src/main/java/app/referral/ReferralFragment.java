/*
 * Shows the referral screen. It styles its views, picks the referral text from the reward value
 * and the loyalty setting, and shares the tenant's referral code from the share button.
 */
package app.referral;

import app.base.MvpView;
import app.checkin.TenantConfig;
import app.model.NamedValue;
import app.ui.binding.ReferralBinding;
import app.util.MiscUtils;
import kotlin.jvm.functions.Function3;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import dialogs.DialogFactory;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

/**
 * Helps user refer somebody else.
 */
public final class ReferralFragment extends HiltBaseFragment<MvpView, ReferralViewModel, ReferralBinding>
        implements MvpView {

  public static final int initialValue = 0;

  public TenantConfig configDataManager;

  /**
   * Points at this instance, so getMvpView hands the fragment itself back as its view contract.
   */
  public final ReferralFragment self;

  public ReferralFragment() {
      tag = "fragRefer";
      self = this;
      // The supplier calls getConfigDataManager, so it must not run before injection; in this code
      // it is read only from getReferralCode, on a share click.
      referralCodeLazy = g3_2.G(()-> {
              TenantSettings settings = getConfigDataManager().getSettings();
              return settings != null ? settings.getReferralCode() : null;
      });
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The activity is null once the fragment is detached, so pending dialogs are dismissed only
    // while it is attached.
    if (getActivity() != null) {
      DialogFactory.dismissPendingDialogs(getActivity());
    }
  }

  @Override
  public final Function3 getBindingInflater() {
    return ReferBindingInflater.INSTANCE;
  }

  @Override
  public final void setupViews() {

    getUiDecorator().styleTitle(requireBinding().titleText);

    getUiDecorator().styleText(requireBinding().referralText);

    getUiDecorator().styleText(requireBinding().detailsText);

    getUiDecorator().styleButton(requireBinding().shareButton);

    requireBinding().bannerImage.setImageDrawable(getResourceManager().getDrawableByName(
            "referral_banner"));

    // The reward text is only shown when there is a reward and loyalty is enabled.
    boolean showReward = false;
    // Example: a referral value of 5 with loyalty on shows referral_text with 5 as the amount and
    // the plural unit for 5; a value of 0 shows referral_text_no_loyalty.
    if (getConfigDataManager().getReferralValue() > 0) {
      TenantSettings settings = getConfigDataManager().getSettings();
      showReward = settings != null && settings.isLoyaltyEnabled();
    }
    if (showReward) {
      requireBinding().referralText.setText(getResourceManager().getString(R.string.referral_text,
          MiscUtils.amountField(String.valueOf((getConfigDataManager().getReferralValue()))),
          new NamedValue("items", getResourceManager().getQuantityString(R.plurals.reward_currency_unit,
              (getConfigDataManager().getReferralValue())).toString())));
    } else {
      requireBinding().referralText.setText(getResourceManager().getString(R.string.referral_text_no_loyalty));
    }

    // With no settings loaded there is no code, and nothing is shared.
    requireBinding().shareButton.setOnClickListener(v -> {
      String code = getReferralCode();
      // A new share handler is created on each click and given the code with kind 0.
      if (code != null) new ReferShareHandler(this, 0).invoke(code);
    });
  }

    @Override
    public final String getFragmentTag() {
        return tag;
    }

  /**
   * Set to fragRefer in the constructor and returned as the fragment tag.
   */
  public final String tag;

  @Override
  public final MvpView getMvpView() {
    return self;
  }

  public final LazyValue referralCodeLazy;

  public final String getReferralCode() {
    return (String) referralCodeLazy.getValue();
  }

  /**
   * Throws a NullPointerException when called before injectIfNeeded has set the field.
   */
  public final TenantConfig getConfigDataManager() {
    TenantConfig configDataManager = this.configDataManager;
    if (configDataManager != null) {
      return configDataManager;
    } else {
      throw null;
    }
  }
}
