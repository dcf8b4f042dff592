package com.dorvono.peppersdk.model.common;

/**
 * A backend answer that holds one page of a longer list of items.
 */
public class PagedItemsListResponse<T> extends ItemsListResponse<T> {
}
