package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.GrayscaleImageView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.StaredButton;
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * View references for the location details screen (layout fragment_locations_details): banner image,
 * favourite star, description with its show-more link, address, telephone, email, the call-to-action
 * buttons and the link icons.
 */
public final class FragmentLocationsDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final DefaultFontTextView address;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView citymapper;

  @NonNull
  public final DefaultFontTextView description;

  @NonNull
  public final AppCompatTextView descriptionShowMoreText;

  @NonNull
  public final PepperButton directions;

  @NonNull
  public final DefaultFontTextView email;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final StaredButton favouritesToggle;

  @NonNull
  public final GrayscaleImageView foursquare;

  @NonNull
  public final GrayscaleImageView hailo;

  @NonNull
  public final BannerImageView imageView;

  @NonNull
  public final MaterialCardView imageViewContainer;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final DefaultFontTextView telephone;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ImageView uber;

  /** The same view as {@link #description}. */
  @NonNull
  public final DefaultFontTextView descriptionText;

  // The names below are the ones the location details screen (LocationDetailsFragment.setupViews)
  // reads. Each is the same view as the field named in its comment: the click index that the
  // screen gives LocationActionListener for it picks the action of that view (9 Facebook,
  // 10 Foursquare, 11 Citymapper, 12 Hailo, 13 Uber, 14 Twitter, 1 Instagram, 2 share,
  // 7 and 8 directions, 0 telephone, 6 email, 5 show more).

  /** The same view as {@link #address}. */
  @NonNull
  public final DefaultFontTextView addressText;

  /** The same view as {@link #telephone}. */
  @NonNull
  public final DefaultFontTextView phoneText;

  /** The same view as {@link #email}. */
  @NonNull
  public final DefaultFontTextView emailText;

  /** The same view as {@link #descriptionShowMoreText}. */
  @NonNull
  public final AppCompatTextView moreLabel;

  /** The same view as {@link #share}. */
  @NonNull
  public final AppCompatImageView directionsIcon;

  /** The same view as {@link #imageViewContainer}. */
  @NonNull
  public final MaterialCardView mapCard;

  /** The same view as {@link #directions}. */
  @NonNull
  public final PepperButton primaryButton;

  /** The same view as {@link #facebook}. */
  @NonNull
  public final ImageView menuRow;

  /** The same view as {@link #foursquare}. */
  @NonNull
  public final GrayscaleImageView orderRow;

  /** The same view as {@link #citymapper}. */
  @NonNull
  public final ImageView openingHoursRow;

  /** The same view as {@link #hailo}. */
  @NonNull
  public final GrayscaleImageView shareRow;

  /** The same view as {@link #uber}. */
  @NonNull
  public final ImageView socialRow;

  /** The same view as {@link #twitter}. */
  @NonNull
  public final ImageView websiteRow;

  /** The same view as {@link #instagram}. */
  @NonNull
  public final ImageView checkInRow;

  public FragmentLocationsDetailsBinding(@NonNull ScrollView root, @NonNull DefaultFontTextView address, @NonNull LinearLayout buttons, @NonNull ImageView citymapper, @NonNull DefaultFontTextView description, @NonNull AppCompatTextView descriptionShowMoreText, @NonNull PepperButton directions, @NonNull DefaultFontTextView email, @NonNull ImageView facebook, @NonNull StaredButton favouritesToggle, @NonNull GrayscaleImageView foursquare, @NonNull GrayscaleImageView hailo, @NonNull BannerImageView imageView, @NonNull MaterialCardView imageViewContainer, @NonNull ImageView instagram, @NonNull AppCompatImageView share, @NonNull DefaultFontTextView telephone, @NonNull ImageView twitter, @NonNull ImageView uber) {
    this.root = root;
    this.address = address;
    this.buttons = buttons;
    this.citymapper = citymapper;
    this.description = description;
    this.descriptionShowMoreText = descriptionShowMoreText;
    this.directions = directions;
    this.email = email;
    this.facebook = facebook;
    this.favouritesToggle = favouritesToggle;
    this.foursquare = foursquare;
    this.hailo = hailo;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.instagram = instagram;
    this.share = share;
    this.telephone = telephone;
    this.twitter = twitter;
    this.uber = uber;
    this.descriptionText = description;
    this.addressText = address;
    this.phoneText = telephone;
    this.emailText = email;
    this.moreLabel = descriptionShowMoreText;
    this.directionsIcon = share;
    this.mapCard = imageViewContainer;
    this.primaryButton = directions;
    this.menuRow = facebook;
    this.orderRow = foursquare;
    this.openingHoursRow = citymapper;
    this.shareRow = hailo;
    this.socialRow = uber;
    this.websiteRow = twitter;
    this.checkInRow = instagram;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
