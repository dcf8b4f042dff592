package app.referral;

/**
 * The Hilt component's entry point that injects {@link app.referral.ReferralFragment}; the fragment casts its generated
 * component to this type before filling its fields.
 * app.di.AppComponent is one through this package's ReferralComponent.
 */
public interface ReferralFragmentInjector {
}
