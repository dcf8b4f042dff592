package app.ui

import app.join.JoinFragment
import app.tabs.start.StartTabViewModel
import app.tabs.start.TabFragmentHolder
import bindings.ProductEntry
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment

// The join-a-tab screen's parts under the names ActionDispatcher's pin-done kind (20) reads them by.

/** The holder of the tab screen the join screen works for. */
internal val JoinFragment.controller: TabFragmentHolder? get() = joinHelper

/** The tab screen, which provides its view model. */
internal val TabFragmentHolder.viewModelSource: OpenOrJoinTabFragment get() = tabFragment

internal fun OpenOrJoinTabFragment.provide(): Any? = presenter

/** The pin field. */
internal val ProductEntry.searchField get() = pinCodeEt

/** Joins the tab with the pin typed into the search (pin) field. */
internal fun StartTabViewModel.search(query: String) = joinTab(query)
