package com.dorvono.peppersdk.model.common;

import com.google.gson.annotations.SerializedName;

/**
 * A backend answer that holds one page of a longer list of items.
 */
public class PagedItemsListResponse<T> extends ItemsListResponse<T> {
    @SerializedName("pageInfo")
    private PageInfo pageInfo;

    public final PageInfo getPageInfo() {
        return pageInfo;
    }

    /**
     * Where the next page starts; null on the last page.
     */
    public static class PageInfo {
        @SerializedName("nextCursor")
        private String nextCursor;

        public final String getNextCursor() {
            return nextCursor;
        }
    }
}
