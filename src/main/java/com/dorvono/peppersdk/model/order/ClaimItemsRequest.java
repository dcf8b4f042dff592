/*
 * Request body wrapping one list of item ids, serialized under the single JSON key "itemIds".
 */
package com.dorvono.peppersdk.model.order;

import java.util.List;
import json.JsonFieldName;


public class ClaimItemsRequest {

    @JsonFieldName("itemIds")
    private final List<Long> itemIds;

    public ClaimItemsRequest(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

}
