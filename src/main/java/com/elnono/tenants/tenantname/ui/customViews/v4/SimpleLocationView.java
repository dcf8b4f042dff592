/*
 * Card that shows one location's name and distance in two animated ticker views, updated from
 * nearby-location events on an event bus. onFinishInflate must run before any text or color
 * setter, because each setter throws through CommonUtils.throwUninitialized while its view is
 * unbound. Attach and detach register and unregister with eventBus, using the registered flag so
 * that each happens once, and both throw if eventBus is unassigned. Each event passes the first
 * location in its list to setLocation, which writes either placeholders or the formatted name and
 * distance.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.robinhood.ticker.TickerView;
import com.dorvono.peppersdk.model.locations.Location;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import qd.NearbyLocationsEvent;

import wc.DiffItemCallback;
import com.squareup.otto.Subscribe;
import app.debugconfig.CommonUtils;
import qd.EventBus;

public final class SimpleLocationView extends MaterialCardView {

    public TextView labelView;

    /**
     * Set after a successful register and cleared after an unregister, so repeated attach or
     * detach calls do not double up.
     */
    public boolean registered;

    public TickerView locationNameView;

    public TickerView distanceView;

    /**
     * Must be assigned before the view is attached; a null bus at attach or detach throws instead
     * of being skipped.
     */
    public EventBus eventBus;
    public SimpleLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonUtils.checkParameter(context, "context");

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.registered) {
            EventBus bus = this.eventBus;
            if (bus != null) {
                bus.register(this);
            } else {
                CommonUtils.throwUninitialized("eventBus");
                throw null;
            }

            this.registered = true;
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.registered) {
            EventBus bus = this.eventBus;
            if (bus != null) {
                bus.unregister(this);
            } else {
                CommonUtils.throwUninitialized("eventBus");
                throw null;
            }

            this.registered = false;
        }

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        View found = this.findViewById(R.id.labelTv);
        CommonUtils.checkExpression(found, "findViewById(...)");
        this.labelView = (TextView)found;
        found = this.findViewById(R.id.title);
        CommonUtils.checkExpression(found, "findViewById(...)");
        this.locationNameView = (TickerView)found;
        found = this.findViewById(R.id.distanceTv);
        CommonUtils.checkExpression(found, "findViewById(...)");
        this.distanceView = (TickerView)found;
        TickerView ticker = this.locationNameView;
        if (ticker != null) {
            // The ticker animates between characters in this list, which holds the hyphen, letters
            // and digits, so the dashed placeholders from setLocation animate too.
            ticker.setCharacterLists("-abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
        } else {
            CommonUtils.throwUninitialized("locationNameTv");
            throw null;
        }

        ticker = this.distanceView;
        if (ticker != null) {
            ticker.setCharacterLists("-abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
        } else {
            CommonUtils.throwUninitialized("distanceTv");
            throw null;
        }

    }

    @Subscribe
    public final void onNearbyLocationsUpdated(NearbyLocationsEvent event) {
        CommonUtils.checkParameter(event, "event");
        // Only index 0 is used; a null or empty list leaves the current text as it is rather than
        // resetting it to placeholders.
        List locations = event.locations;
        if (locations != null && !locations.isEmpty()) {
            this.setLocation((Location)locations.get(0));
        }

    }

    @Override
    public void setBackgroundColor(int color) {
        // Sends the color to the card background, so the card's shape and styling are kept instead
        // of being replaced by a plain background.
        this.setCardBackgroundColor(color);
    }

    public final void setLocation(Location location) {
        // A null location shows fixed dash placeholders in both tickers.
        if (location == null) {
            TickerView ticker = this.locationNameView;
            if (ticker != null) {
                ticker.setText("--------");
            } else {
                CommonUtils.throwUninitialized("locationNameTv");
                throw null;
            }

            ticker = this.distanceView;
            if (ticker != null) {
                ticker.setText("--.-");
            } else {
                CommonUtils.throwUninitialized("distanceTv");
                throw null;
            }
        } else {
            TickerView ticker = this.locationNameView;
            if (ticker != null) {
                ticker.setText(location.getName());
            } else {
                CommonUtils.throwUninitialized("locationNameTv");
                throw null;
            }

            ticker = this.distanceView;
            if (ticker != null) {
                Locale locale = Locale.getDefault();
                Context context = this.getContext();
                CommonUtils.checkExpression(context, "getContext(...)");
                // %.0f rounds the converted distance half-up to a whole number and appends the
                // unit with no space. If convertDistance returns 2.6 and the unit is km, the text
                // is "3km". %.0f accepts only a floating-point argument.
                Object[] args = new Object[]{DiffItemCallback.convertDistance(context, location.getDistance()), this.getResources().getString(R.string.region_distanceUnit)};

                String distanceText = String.format(locale, "%.0f%s", Arrays.copyOf(args, 2));
                CommonUtils.checkExpression(distanceText, "format(...)");
                ticker.setText(distanceText);
            } else {
                CommonUtils.throwUninitialized("distanceTv");
                throw null;
            }
        }

    }

    public final void setTextColor(int color) {
        // Colors all three views; called before onFinishInflate, it throws at labelView before
        // reaching the tickers.
        TextView label = this.labelView;
        if (label != null) {
            label.setTextColor(color);
        } else {
            CommonUtils.throwUninitialized("labelTv");
            throw null;
        }

        TickerView ticker = this.locationNameView;
        if (ticker != null) {
            ticker.setTextColor(color);
        } else {
            CommonUtils.throwUninitialized("locationNameTv");
            throw null;
        }

        ticker = this.distanceView;
        if (ticker != null) {
            ticker.setTextColor(color);
        } else {
            CommonUtils.throwUninitialized("distanceTv");
            throw null;
        }

    }
}
