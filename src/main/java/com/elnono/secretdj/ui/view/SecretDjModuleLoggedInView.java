/*
 * Shows the latest played song and the venue name for a signed-in profile, coloured from UI
 * settings. Child views are looked up in onFinishInflate. Attaching to a window registers a
 * receiver for the "UPDATE_UI_ACTION" broadcast and starts the account manager, and detaching
 * undoes both. Each broadcast carries the SecretDj bundle, profile and UI settings, which
 * onDataReady uses to apply colours, hide the spinner and request the venue's play history. A good
 * response fills in the song and venue text, while a failed call or a response without success or
 * sections shows the unavailable overlay instead.
 */
package com.elnono.secretdj.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnono.secretdj.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.SecretDjAccountManager;
import com.elnono.secretdj.api.UiSettings;
import com.elnono.secretdj.api.model.common.ItemsItem;
import com.elnono.secretdj.api.model.common.SectionsItem;
import com.elnono.secretdj.api.model.playhistory.PlayHistoryResponse;
import com.elnono.secretdj.ui.ImageBinder;
import com.elnono.secretdj.ui.SecretDjUriResolver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import compat.BroadcastRegistrar;

public class SecretDjModuleLoggedInView extends FrameLayout {

    /**
     * Section titles are compared with equals, so matching is exact and case-sensitive, and
     * sections with any other title are ignored.
     */
    public static final String RECENTLY_PLAYED = "Recently Played";
    public static final String VENUE = "Venue";

    private final ImageBinder imageBinder = new ImageBinder();
    private SecretDjUriResolver secretDjUriResolver = new SecretDjUriResolver();
    /**
     * Started in onAttachedToWindow and stopped in onDetachedFromWindow, so it runs only while
     * this view is attached.
     */
    private SecretDjAccountManager accountManager = new SecretDjAccountManager();

    private ProgressBar loading;
    private ImageView image;
    private TextView title;
    private TextView artist;
    private TextView location;
    private ImageView unavailableOverlayIv;

    /**
     * Registered only while the view is attached. It passes the three extras straight to
     * onDataReady, so the views found in onFinishInflate must already exist.
     */
    private BroadcastReceiver updateUiBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            SecretDj secretDj = new SecretDj(intent.getBundleExtra("EXTRA_SECRET_DJ"));
            Profile profile = intent.getParcelableExtra("EXTRA_PROFILE");
            UiSettings uiSettings = intent.getParcelableExtra("EXTRA_UI_SETTINGS");

            onDataReady(secretDj, profile, uiSettings);
        }
    };

    public SecretDjModuleLoggedInView(Context context) {
        super(context);
        init();
    }

    public SecretDjModuleLoggedInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecretDjModuleLoggedInView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        init();
    }

    /**
     * All three constructors call this, so the view keeps the R.id.secret_dj id however it is
     * created.
     */
    private void init() {
        setId(R.id.secret_dj);
    }

    private void initUi(UiSettings uiSettings) {
        setBackgroundColor(uiSettings.getPrimaryActionBackgroundColour());

        title.setTextColor(uiSettings.getPrimaryActionTextColour());
        artist.setTextColor(uiSettings.getPrimaryActionTextColour());
        location.setTextColor(uiSettings.getPrimaryActionTextColour());

        // Clears an overlay left by an earlier failed fetch; the result of the new fetch decides
        // whether it comes back.
        unavailableOverlayIv.setVisibility(GONE);


    }

    private void onDataReady(SecretDj secretDj, Profile profile, UiSettings uiSettings) {
        initUi(uiSettings);
        loading.setVisibility(GONE);
        // Uses the venue id from the broadcast's profile, and the callback sends every outcome to
        // either onFetchVenueError or onFetchVenueSuccess.
        secretDj.getVenuePlayHistory(profile.getVenueId(), 1, new Callback<PlayHistoryResponse>() {

            @Override
            public void onFailure(Call<PlayHistoryResponse> call, Throwable throwable) {
                onFetchVenueError(throwable);
                throwable.printStackTrace();
            }

            @Override
            public void onResponse(Call<PlayHistoryResponse> call, Response<PlayHistoryResponse> response) {
                PlayHistoryResponse playHistoryResponse = (PlayHistoryResponse) response.body();

                // The response counts as failed when the body is null, success is false or
                // sections is null. The body's own message is kept when there is a body, otherwise
                // a fixed text is used, and the failure path then runs just as for a network
                // error.
                if (playHistoryResponse == null || !playHistoryResponse.success || playHistoryResponse.sections == null) {
                    String errorMessage = playHistoryResponse != null ? playHistoryResponse.message : "Some error happened";
                    onFailure(call, new RuntimeException(errorMessage));
                } else {
                    onFetchVenueSuccess(playHistoryResponse);
                }
            }
        });
    }

    /**
     * The overlay is the only visible sign of failure. The throwable is not read here; it reaches
     * the log through printStackTrace in the callback.
     */
    private void onFetchVenueError(Throwable t) {
        unavailableOverlayIv.setVisibility(VISIBLE);
    }

    private void onFetchVenueSuccess(PlayHistoryResponse playHistoryResponse) {
        unavailableOverlayIv.setVisibility(GONE);
        // Each section that has items updates the view from its first item only. If two sections
        // share a title, the later one wins: with two "Venue" sections, the second one's name is
        // what stays on screen.
        for (SectionsItem section : playHistoryResponse.sections) {
            if (section.items != null && !section.items.isEmpty()) {
                if (section.title.equals(RECENTLY_PLAYED)) {
                    updateSong(section.items.get(0));
                } else if (section.title.equals(VENUE)) {
                    updateVenue(section.items.get(0));
                }
            }
        }
    }

    private void updateSong(ItemsItem song) {
        if (song == null) {
            return;
        }
        String thumbUri = secretDjUriResolver.getSongThumbUri(song);
        imageBinder.bind(image, thumbUri);
        title.setText(song.data.title);
        artist.setText(song.data.artist);
    }

    private void updateVenue(ItemsItem venue) {
        if (venue != null) {
            // For a venue named Harbour Bar the label reads "Playing at Harbour Bar".
            location.setText("Playing at " + venue.data.venueName);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        BroadcastRegistrar.registerReceiver(getContext(), updateUiBroadcastReceiver, new IntentFilter("UPDATE_UI_ACTION"));
        accountManager.start(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = getContext();
        context.unregisterReceiver(updateUiBroadcastReceiver);
        accountManager.stop(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These lookups run once inflation has added the children; a view built through a
        // constructor alone keeps these fields null.
        loading = (ProgressBar) findViewById(R.id.loading);
        image = (ImageView) findViewById(R.id.image);
        title = (TextView) findViewById(R.id.title);
        artist = (TextView) findViewById(R.id.artist);
        location = (TextView) findViewById(R.id.location);
        unavailableOverlayIv = (ImageView) findViewById(R.id.unavailableOverlayIv);
    }
}
