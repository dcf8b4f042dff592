package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

/**
 * The guest's recent orders for the pre-order menu. The subject starts with an empty list, so the
 * recent-orders group can be merged before any order is known; a failed reload publishes the
 * orders known before it again (OrderDataForwarder).
 */
public final class RecentOrdersStore {
    public final BehaviorSubject<List<OrderV4>> subject = BehaviorSubject.createDefault(Collections.<OrderV4>emptyList());
}
