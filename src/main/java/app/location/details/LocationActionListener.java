/*
 * Routes taps on the location details screen through one click listener whose integer action id
 * picks the behaviour. Most actions read the selected location from the fragment's view model and
 * return at once if it is null. Many then log an analytics event and start an external intent from
 * the view model's link launcher context. Action 3 adds or removes the location as a favourite by
 * building a Completable that updates the user's tag list, then subscribing to it behind a
 * progress indicator and keeping the subscription in the view model. Ids 4 and 5, and 7 and 8,
 * make the same fragment call, and any unknown id falls back to the options dialog.
 */
package app.location.details;

import app.checkout.ErrorHandler;
import app.binding.ProgressDialog;
import app.checkin.Analytics;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.RxCallbackAdapter;
import app.checkin.UserTagChecker;
import app.checkout.MapLauncher;
import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;
import app.debug.localization.FunctionConsumer;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import app.signup.ActionCallback;
import app.ui.AuthStepLambda;
import app.ui.MultiActionLambda;
import navigation.AppNavigator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.model.locations.Links;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationExternalLink;
import com.dorvono.peppersdk.model.locations.OpeningHours;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;

import dialogs.DialogFactory;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;




import kotlin.jvm.internal.Intrinsics;
import text.TemplateBuilder;
import collections.ListUtils;
import parcel.ParcelWriter;
import lazy2.LazyValue;

/**
 * One instance is made per clickable view, carrying that view's action id, so a new action needs
 * both a new case here and its id passed when the listener is constructed.
 */
public final class LocationActionListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick; any id outside 0 to 15 reaches the default branch.
     */
    public final /* synthetic */ int actionId;
    public final /* synthetic */ LocationDetailsFragment fragment;

    public /* synthetic */ LocationActionListener(LocationDetailsFragment locationDetailsFragment, int i) {
        this.actionId = i;
        this.fragment = locationDetailsFragment;
    }

    /**
     * Every case ends in a return, so no case falls through into the next. Each case first checks
     * that the fragment is not null before touching it.
     */
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                int i = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationDetailsViewModel locationDetailsViewModel = (LocationDetailsViewModel) this.fragment.getPresenter();
                Location location = locationDetailsViewModel.selectedLocation.getValue();
                if (location != null) {
                    Analytics.logEvent("Location_Phone_Tapped");
                    String phone = location.getPhone();
                    // TextUtils.isEmpty covers both null and empty, so a location without a phone
                    // only logs the tap. ACTION_DIAL opens the dialer with the number filled in
                    // but does not place the call.
                    if (!TextUtils.isEmpty(phone)) {
                        Intrinsics.checkNotNull(phone);
                        AppNavigator appNavigator = locationDetailsViewModel.navigationCallback;
                        Intent intent = new Intent("android.intent.action.DIAL");
                        // For example, phone "12345" becomes the URI tel:12345.
                        intent.setData(Uri.parse("tel:".concat(phone)));
                        // This is the only action started from the navigator's activity; the other
                        // link actions use the link launcher's context.
                        appNavigator.activity.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i2 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationDetailsViewModel locationDetailsViewModel2 = (LocationDetailsViewModel) this.fragment.getPresenter();
                Location location2 = locationDetailsViewModel2.selectedLocation.getValue();
                if (location2 != null) {
                    Analytics.logEvent("Link_Button_Tapped_Instagram");
                    // A missing links object, link or id each ends the tap silently, after the
                    // analytics event has already been logged.
                    Links links = location2.getLinks();
                    if (links != null) {
                        LocationExternalLink instagramLink = links.getInstagram();
                        if (instagramLink != null) {
                            String instagramId = instagramLink.getId();
                            if (instagramId != null) {
                                MapLauncher mapLauncher = locationDetailsViewModel2.externalLinksUtils;
                                // The same URI serves both attempts below: first bound to the
                                // app's package, then unbound.
                                Uri parse = Uri.parse("https://instagram.com/_u/" + instagramId);
                                Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                                intent2.setPackage("com.instagram.android");
                                Context context = mapLauncher.context;
                                // Asks the package manager which activities in that package can
                                // handle the intent.
                                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent2, 65536);
                                Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                                // The test is simply whether the result list is non-empty; a
                                // non-empty list means the bound intent has a handler, so it is
                                // started.
                                if ((queryIntentActivities.size() > 0 ? 1 : 0) != 0) {
                                    context.startActivity(intent2);
                                    return;
                                } else {
                                    // With no handler in the app's package, the unbound VIEW
                                    // intent lets any handler of https links open the profile.
                                    context.startActivity(new Intent("android.intent.action.VIEW", parse));
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                int i3 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationDetailsViewModel locationDetailsViewModel3 = (LocationDetailsViewModel) this.fragment.getPresenter();
                Location location3 = locationDetailsViewModel3.selectedLocation.getValue();
                if (location3 != null) {
                    Analytics.logEvent("Link_Button_Tapped_Share");
                    // The analytics event fires before this check, so a location without an
                    // address logs a share tap but shares nothing.
                    if (location3.getAddress() != null) {
                        String title = location3.getTitle();
                        String shortAddress = location3.getAddress().getShortAddress();
                        MapLauncher shareLauncher = locationDetailsViewModel3.externalLinksUtils;
                        // For example, prefix "Visit", title "Soho" and short address "1 Main St"
                        // give the text "Visit Soho. 1 Main St".
                        String shareText = shareLauncher.shareTextProvider.getPrefix() + " " + title + ". " + shortAddress;
                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra("android.intent.extra.TEXT", shareText);
                        // createChooser always shows the app picker, even when the user has a
                        // default for plain-text sends. Its title is the literal "Share Using",
                        // not a string resource.
                        Intent chooser = Intent.createChooser(sendIntent, "Share Using");
                        shareLauncher.context.startActivity(chooser);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i4 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationDetailsFragment locationDetailsFragment = this.fragment;
                // Logged-out users get the options dialog instead of any favourite change.
                if (!locationDetailsFragment.getStorageHelper().isLoggedIn()) {
                    locationDetailsFragment.getNavigationCallback().showOptionsDialog();
                    return;
                }
                LocationDetailsViewModel locationDetailsViewModel4 = (LocationDetailsViewModel) locationDetailsFragment.getPresenter();
                Location location4 = locationDetailsViewModel4.selectedLocation.getValue();
                if (location4 != null) {
                    String tagId = location4.getId();
                    // The login state is checked again, this time on the view model's storage
                    // helper; if it reports logged out, nothing happens and no progress is shown.
                    if (locationDetailsViewModel4.storageHelper.isLoggedIn()) {
                        Intrinsics.checkNotNull(tagId);
                        UserTagChecker userTagChecker = locationDetailsViewModel4.favouriteLocationsManager;
                        // The current tag state sets the direction: a tagged location is removed,
                        // otherwise it is added. This flag goes to the error handler, and its
                        // inverse goes to the success runnable.
                        boolean hasUserTag = userTagChecker.hasUserTag(tagId);
                        boolean add = !hasUserTag;
                        // stays as is when there is nothing to change
                        Completable completable = Completable.complete();
                        PepperRepository pepperRepository = userTagChecker.sdkHelper;
                        ResourceHelper resourceHelper = userTagChecker.contextResourceManager;
                        StorageHelper storageHelper = userTagChecker.storageHelper;
                        if (add) {
                            User user;
                            // The user is read only while logged in. A missing user becomes an
                            // IllegalStateException with the generic error text, delivered through
                            // the Completable's error path rather than thrown here.
                            if (storageHelper.isLoggedIn()) {
                                user = storageHelper.getUser();
                            } else {
                                user = null;
                            }
                            if (user == null) {
                                String message = resourceHelper.getString(R.string.error_abstract);
                                completable = Completable.error(new IllegalStateException(message));
                            } else {
                                List tags = user.getTags();
                                List mutableTags;
                                if (tags != null) {
                                    // Null tags are filtered out before the contains and size
                                    // checks, so they don't count toward the limit. A null tag
                                    // list counts as empty.
                                    mutableTags = ListUtils.toMutableList(ListUtils.filterNotNull((Iterable) tags));
                                } else {
                                    mutableTags = new ArrayList<>();
                                }
                                // If the id is already present, no request is made and the
                                // Completable stays complete, so the success runnable still runs.
                                if (!mutableTags.contains(tagId)) {
                                    int size = mutableTags.size();
                                    LazyValue maxFavourites = userTagChecker.maxFavouriteLocations;
                                    // The limit is reached at equality. With a maximum of 3, a
                                    // list already holding 3 tags gives an error, while 2 tags
                                    // lets the request go out with 3. A maximum of exactly 1 picks
                                    // the singular message.
                                    if (size >= ((Number) maxFavourites.getValue()).intValue()) {
                                        PepperError error;
                                        if (((Number) maxFavourites.getValue()).intValue() == 1) {
                                            String message = resourceHelper.getString(R.string.error_max_favourite_locations_reached_single);
                                            error = new PepperError(message);
                                        } else {
                                            String message = resourceHelper.getString(R.string.error_max_favourite_locations_reached);
                                            error = new PepperError(message);
                                        }
                                        completable = Completable.error(error);
                                    } else {
                                        UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
                                        // The request carries the whole tag list with this id
                                        // appended, not just the one id.
                                        request.setTags(ListUtils.plus(mutableTags, tagId));
                                        Single single = pepperRepository.updateUserDetails(request, null);
                                        AuthStepLambda tagLambda = new AuthStepLambda(tagId, 19);
                                        RxCallbackAdapter adapter = new RxCallbackAdapter(tagLambda, 11);
                                        // The adapter runs on a successful response before
                                        // completion, and ignoreElement drops the response so only
                                        // success or failure reaches the subscriber.
                                        completable = single.doOnSuccess(adapter).ignoreElement();
                                    }
                                }
                            }
                        } else {
                            // Removal repeats the same user lookup, with the same generic-error
                            // result when no user is found.
                            User user;
                            if (storageHelper.isLoggedIn()) {
                                user = storageHelper.getUser();
                            } else {
                                user = null;
                            }
                            if (user == null) {
                                String message = resourceHelper.getString(R.string.error_abstract);
                                completable = Completable.error(new IllegalStateException(message));
                            } else {
                                List tags = user.getTags();
                                List mutableTags;
                                if (tags != null) {
                                    mutableTags = ListUtils.toMutableList(ListUtils.filterNotNull((Iterable) tags));
                                } else {
                                    mutableTags = new ArrayList<>();
                                }
                                // A request is sent only when the id is present; otherwise the
                                // Completable stays complete.
                                if (mutableTags.contains(tagId)) {
                                    UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
                                    // The request's list is the current tags with this id taken
                                    // out.
                                    request.setTags(ListUtils.minus(mutableTags, tagId));
                                    Single single = pepperRepository.updateUserDetails(request, null);
                                    AuthStepLambda tagLambda = new AuthStepLambda(tagId, 20);
                                    RxCallbackAdapter adapter = new RxCallbackAdapter(tagLambda, 10);
                                    completable = single.doOnSuccess(adapter).ignoreElement();
                                }
                            }
                        }
                        // The progress indicator uses the generic progress text and is wrapped
                        // around the Completable by ErrorHandler.withProgress.
                        ProgressDialog showProgress = LoadingManager.showProgress(locationDetailsViewModel4.loadingManager, R.string.progress_abstract, 14);
                        Completable finished = completable.compose(ErrorHandler.withProgress(showProgress));
                        // No user update is requested until the subscribe call below, because the
                        // Completable is only assembled up to this point.
                        ScreenActionRunnable screenActionRunnable = new ScreenActionRunnable(locationDetailsViewModel4, add, 0);
                        MultiActionLambda multiActionLambda = new MultiActionLambda(locationDetailsViewModel4, hasUserTag, 3);
                        // Completion goes to the runnable with the add flag; an error goes to the
                        // consumer wrapping the lambda with the original tag state.
                        Disposable subscribe = finished.subscribe(screenActionRunnable, new FunctionConsumer(multiActionLambda, 21));
                        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                        // The subscription is stored in the view model's disposables instead of
                        // being discarded.
                        locationDetailsViewModel4.disposables.add(subscribe);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                int i5 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Ids 4 and 5 share this call, which toggles the description's line limit on the
                // fragment.
                this.fragment.toggleMaxLines();
                return;
            case 5:
                int i6 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.toggleMaxLines();
                return;
            case 6:
                int i7 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationDetailsViewModel locationDetailsViewModel5 = (LocationDetailsViewModel) this.fragment.getPresenter();
                Location location5 = locationDetailsViewModel5.selectedLocation.getValue();
                if (location5 != null) {
                    MapLauncher mapLauncher2 = locationDetailsViewModel5.externalLinksUtils;
                    // Uri.fromParts treats the email as the scheme-specific part, so its
                    // characters are escaped rather than parsed. SENDTO with a mailto URI
                    // restricts the choice to email handlers. Unlike most actions, this one logs
                    // no analytics event.
                    Uri fromParts = Uri.fromParts("mailto", location5.getEmail(), null);
                    Intent intent3 = new Intent("android.intent.action.SENDTO", fromParts);
                    Context context2 = mapLauncher2.context;
                    // The chooser title comes from the location_send_email string resource.
                    context2.startActivity(Intent.createChooser(intent3, context2.getString(R.string.location_send_email)));
                    return;
                }
                return;
            case 7:
                int i8 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Ids 7 and 8 both open directions through the fragment.
                this.fragment.openDirections();
                return;
            case 8:
                int i9 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.openDirections();
                return;
            case 9:
                int i10 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationDetailsViewModel locationDetailsViewModel6 = (LocationDetailsViewModel) this.fragment.getPresenter();
                Location location6 = locationDetailsViewModel6.selectedLocation.getValue();
                if (location6 != null) {
                    Analytics.logEvent("Link_Button_Tapped_Facebook");
                    Links links2 = location6.getLinks();
                    if (links2 != null) {
                        LocationExternalLink facebookLink = links2.getFacebook();
                        if (facebookLink != null) {
                            String pageId = facebookLink.getId();
                            if (pageId != null) {
                                Context context3 = locationDetailsViewModel6.externalLinksUtils.context;
                                try {
                                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/" + pageId)));
                                    return;
                                } catch (Exception e) {
                                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + pageId)));
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                int i11 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationDetailsViewModel locationDetailsViewModel7 = (LocationDetailsViewModel) this.fragment.getPresenter();
                Location location7 = locationDetailsViewModel7.selectedLocation.getValue();
                if (location7 != null) {
                    Analytics.logEvent("Link_Button_Tapped_Foursquare");
                    Links links3 = location7.getLinks();
                    if (links3 != null) {
                        LocationExternalLink foursquareLink = links3.getFoursquare();
                        if (foursquareLink != null) {
                            String venueId = foursquareLink.getId();
                            if (venueId != null) {
                                MapLauncher mapLauncher3 = locationDetailsViewModel7.externalLinksUtils;
                                // This action opens only the web venue page, with no attempt to
                                // open an app first.
                                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("https://foursquare.com/venue/" + venueId));
                                mapLauncher3.context.startActivity(intent4);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                int i12 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationDetailsViewModel locationDetailsViewModel8 = (LocationDetailsViewModel) this.fragment.getPresenter();
                Location location8 = locationDetailsViewModel8.selectedLocation.getValue();
                if (location8 != null) {
                    Analytics.logEvent("Link_Button_Tapped_City_Mapper");
                    // The geo object is only checked for presence; the coordinates come from the
                    // location's own getters.
                    if (location8.getGeo() != null) {
                        double latitude = location8.getLatitude();
                        double longitude = location8.getLongitude();
                        Context context4 = locationDetailsViewModel8.externalLinksUtils.context;
                        try {
                            // Locale.US fixes the decimal point, so a device in a comma-decimal
                            // locale still produces valid coordinates. %f prints six decimals, so
                            // 51.5 and -0.12 become endcoord=51.500000,-0.120000.
                            String format = String.format(Locale.US, "citymapper://directions?endcoord=%f,%f", Arrays.copyOf(new Object[]{Double.valueOf(latitude), Double.valueOf(longitude)}, 2));
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            context4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(format)));
                            return;
                        } catch (Exception e2) {
                            // If the app scheme can't be opened, the same coordinates go to the
                            // web directions page.
                            String format2 = String.format(Locale.US, "https://citymapper.com/directions?endcoord=%f,%f", Arrays.copyOf(new Object[]{Double.valueOf(latitude), Double.valueOf(longitude)}, 2));
                            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                            context4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(format2)));
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                int i13 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationDetailsViewModel locationDetailsViewModel9 = (LocationDetailsViewModel) this.fragment.getPresenter();
                Location location9 = locationDetailsViewModel9.selectedLocation.getValue();
                if (location9 != null) {
                    Analytics.logEvent("Link_Button_Tapped_Hailo");
                    if (location9.getGeo() != null) {
                        double latitude2 = location9.getLatitude();
                        double longitude2 = location9.getLongitude();
                        // A missing address becomes an empty string, so encoding and formatting
                        // still work.
                        String address = location9.getAddress() != null ? location9.getAddress().getFullAddress() : "";
                        Context context5 = locationDetailsViewModel9.externalLinksUtils.context;
                        try {
                            // Uri.encode percent-escapes the address so it fits in the query
                            // string; for example, a space becomes %20.
                            String format3 = String.format(Locale.US, "hailoapp://confirm?destinationCoordinate=%f,%f&destinationAddress=%s", Arrays.copyOf(new Object[]{Double.valueOf(latitude2), Double.valueOf(longitude2), Uri.encode(address)}, 3));
                            Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                            context5.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(format3)));
                            return;
                        } catch (Exception e3) {
                            Intent intent5 = new Intent("android.intent.action.VIEW");
                            intent5.setData(Uri.parse("market://details?id=com.hailocab.consumer"));
                            context5.startActivity(intent5);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                int i14 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationDetailsViewModel locationDetailsViewModel10 = (LocationDetailsViewModel) this.fragment.getPresenter();
                Location location10 = locationDetailsViewModel10.selectedLocation.getValue();
                if (location10 != null) {
                    Analytics.logEvent("Link_Button_Tapped_Uber");
                    if (location10.getGeo() != null) {
                        double latitude3 = location10.getLatitude();
                        double longitude3 = location10.getLongitude();
                        String nickname = location10.getTitle();
                        MapLauncher mapLauncher4 = locationDetailsViewModel10.externalLinksUtils;
                        // Only a web link is used, with no app-first attempt or fallback. The
                        // title is encoded as the drop-off nickname, and the coordinates use the
                        // same Locale.US six-decimal format.
                        String format4 = String.format(Locale.US, "https://m.uber.com/ul/?action=setPickup&dropoff[latitude]=%f&dropoff[longitude]=%f&dropoff[nickname]=%s", Arrays.copyOf(new Object[]{Double.valueOf(latitude3), Double.valueOf(longitude3), Uri.encode(nickname)}, 3));
                        Intrinsics.checkNotNullExpressionValue(format4, "format(...)");
                        Uri parse2 = Uri.parse(format4);
                        Intent intent6 = new Intent("android.intent.action.VIEW", parse2);
                        mapLauncher4.context.startActivity(intent6);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                int i15 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationDetailsViewModel locationDetailsViewModel11 = (LocationDetailsViewModel) this.fragment.getPresenter();
                Location location11 = locationDetailsViewModel11.selectedLocation.getValue();
                if (location11 != null) {
                    Analytics.logEvent("Link_Button_Tapped_Twitter");
                    Links links4 = location11.getLinks();
                    if (links4 != null) {
                        LocationExternalLink twitterLink = links4.getTwitter();
                        if (twitterLink != null) {
                            String screenName = twitterLink.getId();
                            if (screenName != null) {
                                Context context6 = locationDetailsViewModel11.externalLinksUtils.context;
                                try {
                                    // getPackageInfo throws when the app isn't installed, which
                                    // skips straight to the web profile in the catch. An installed
                                    // app that can't handle the URI also ends up in the catch.
                                    context6.getPackageManager().getPackageInfo("com.twitter.android", 0);
                                    context6.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("twitter://user?screen_name=" + screenName)));
                                    return;
                                } catch (Exception e4) {
                                    context6.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/#!/" + screenName)));
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                int i16 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ArrayList actions = MessageDialogFragment.ACTIONS;
                DialogType dialogType = DialogType.INFO;
                LocationDetailsViewModel locationDetailsViewModel12 = (LocationDetailsViewModel) this.fragment.getPresenter();
                Location location12 = locationDetailsViewModel12.selectedLocation.getValue();
                String str;
                Fragment dialogHost;
                // With no selected location, the dialog still opens, with an empty message.
                if (location12 == null) {
                    str = "";
                    dialogHost = this.fragment;
                } else {
                    OpeningHours openingHours = location12.getOpeningHours();
                    // This check throws when the location has no opening-hours object, so no
                    // dialog is shown in that case.
                    Intrinsics.checkNotNullExpressionValue(openingHours, "getOpeningHours(...)");
                    ResourceHelper resourceManager = locationDetailsViewModel12.resourceManager;
                    String mondayLabel = resourceManager.getString(R.string.opening_monday);
                    String mondayHours = openingHours.getMonday();
                    String tuesdayLabel = resourceManager.getString(R.string.opening_tuesday);
                    String tuesdayHours = openingHours.getTuesday();
                    String wednesdayLabel = resourceManager.getString(R.string.opening_wednesday);
                    String wednesdayHours = openingHours.getWednesday();
                    String thursdayLabel = resourceManager.getString(R.string.opening_thursday);
                    String thursdayHours = openingHours.getThursday();
                    String fridayLabel = resourceManager.getString(R.string.opening_friday);
                    String fridayHours = openingHours.getFriday();
                    String saturdayLabel = resourceManager.getString(R.string.opening_saturday);
                    String saturdayHours = openingHours.getSaturday();
                    dialogHost = this.fragment;
                    String sundayLabel = resourceManager.getString(R.string.opening_sunday);
                    String sundayHours = openingHours.getSunday();
                    // The days go in Monday-to-Sunday order, each as a newline-and-indent piece,
                    // then the day's label, then its hours.
                    StringBuilder sb = TemplateBuilder.builderOf("\n            ", mondayLabel, mondayHours, "\n            ", tuesdayLabel);
                    TemplateBuilder.append(sb, tuesdayHours, "\n            ", wednesdayLabel, wednesdayHours);
                    TemplateBuilder.append(sb, "\n            ", thursdayLabel, thursdayHours, "\n            ");
                    TemplateBuilder.append(sb, fridayLabel, fridayHours, "\n            ", saturdayLabel);
                    TemplateBuilder.append(sb, saturdayHours, "\n            ", sundayLabel, sundayHours);
                    // A final newline-and-indent piece closes the text before the whole string is
                    // passed to ParcelWriter.trimIndent.
                    str = ParcelWriter.trimIndent(sb.append("\n            ").toString());
                }
                // An INFO dialog whose message is the hours text, with null passed as the second
                // argument.
                MessageDialogFragment create = DialogFactory.create(dialogType, null, str);
                // The dialog is shown from the fragment's child fragment manager under the tag
                // "dialog".
                FragmentManager childFragmentManager = dialogHost.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                try {
                    create.show(childFragmentManager, "dialog");
                } catch (IllegalStateException e5) {
                    // the dialog is skipped once the state has been saved
                }
                return;
            // Any id outside 0 to 15 shows the options dialog, the same one that logged-out
            // favourite taps get.
            default:
                int i18 = LocationDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getNavigationCallback().showOptionsDialog();
                return;
        }
    }
}
