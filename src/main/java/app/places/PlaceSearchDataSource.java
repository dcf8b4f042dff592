/*
 * Pages venue search results for a PlaceSearchRequest. The constructor copies the request, and
 * each load call issues one listVenues query with the page token and page size from its
 * parameters. Blank queries, empty filter lists and empty type arrays are sent as null, and the
 * user location is sent only when present. The result passes through two FunctionAdapter stages:
 * one is built around this source, and the other is also given the user's basket layouts and the
 * page token.
 */
package app.places;

import android.location.Location;

import actionitem.DialogActionHandler;

import app.callbacks.DispatchLambda;

import collections.BasketItemLayoutSpec;

import com.dorvono.peppersdk.model.users.User;

import app.feature.ActionEvent;

import app.feature.ActionSummaryParams;

import io.reactivex.internal.operators.completable.z_2;
import io.reactivex.internal.operators.single.q_2;

import services.ItemType;

import java.util.Collection;

import java.util.List;

import app.json.JsonAdapter;

import paging.RxDataSource;


import app.pepper.support.PepperRepository;

import app.pepper.support.StorageHelper;
import regex.StringOps;

public final class PlaceSearchDataSource extends RxDataSource {
	public final PepperRepository sdkHelper;
	public final StorageHelper storageHelper;

	public final ItemType[] types;
	public final String query;
	public final List filters;
	public final boolean onlyOpen;
	public final Location userLocation;
	public final Location searchLocation;
	public final boolean hasLocation;

	public PlaceSearchDataSource(PepperRepository sdkHelper, StorageHelper storageHelper, PlaceSearchRequest requestData) {
		this.sdkHelper = sdkHelper;
		this.storageHelper = storageHelper;
		types = requestData.types;
		query = requestData.query;
		filters = requestData.filters;
		onlyOpen = requestData.onlyOpen;
		userLocation = requestData.userLocation;
		searchLocation = requestData.searchLocation;
		// Decided once here; load sends userLocation only when this is true.
		hasLocation = userLocation != null;
	}

	/**
	 * Action events have no effect on this source.
	 */
	@Override
	public final void onEvent(ActionEvent event) {
		// Nothing to do here
	}

	@Override
	public final z_2 load(ActionSummaryParams params) {
		z_2 exec;

		String pageToken = (String) params.getPageToken();
		boolean isLoggedIn = storageHelper.isLoggedIn();
		// Logged-out users, and logged-in users with no user object or no layouts, fall back to
		// EMPTY.
		List basketItems = BasketItemLayoutSpec.EMPTY;
		if (isLoggedIn) {
			User user = storageHelper.getUser();
			basketItems = null;
			if (user != null) {
				basketItems = user.getBasketLayouts();
			}
			if (basketItems == null) {
				basketItems = BasketItemLayoutSpec.EMPTY;
			}
		}
		q_2 result;
		PepperRepository helper = sdkHelper;
		String searchQuery = query;
		// A null or blank query such as "  " becomes null, so no text filter is sent.
		if (searchQuery != null && !StringOps.isBlank(searchQuery)) {
			searchQuery = query;
		} else {
			searchQuery = null;
		}
		List searchFilters = filters;
		Collection filterCollection = (Collection) searchFilters;
		if (filterCollection != null && !filterCollection.isEmpty()) {
			searchFilters = filters;
		} else {
			searchFilters = null;
		}
		// Types are sent only when the array has at least one entry, and the page size is capped
		// at 100, so a limit of 250 asks for 100 while 20 stays 20.
		result = new q_2(helper.listVenues(searchQuery, searchFilters, onlyOpen, types != null && types.length - 1 >= 0 ? types : null, hasLocation ? userLocation : null, pageToken, Math.min(100, params.limit), null).subscribeOn(io.reactivex.schedulers.e_2.c), io.reactivex.schedulers.e_2.c);
		DialogActionHandler resultHandler = new DialogActionHandler(2, this);
		FunctionAdapter adapter = new FunctionAdapter(resultHandler, 0);
		io.reactivex.internal.operators.single.h_2 mappedResult = new io.reactivex.internal.operators.single.h_2(result, adapter, 3);
		// The page handler receives the basket layouts and this request's page token.
		DispatchLambda pageHandler = new DispatchLambda(basketItems, this, pageToken, 24);
		adapter = new FunctionAdapter(pageHandler, 25);
		exec = (new io.reactivex.internal.operators.single.m_2(mappedResult, adapter, 1)).h(new JsonAdapter(16));
		return exec;
	}
}
