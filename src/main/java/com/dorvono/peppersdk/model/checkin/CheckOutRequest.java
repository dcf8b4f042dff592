package com.dorvono.peppersdk.model.checkin;

/**
 * Body of a check-out; the check-in is named in the path, so the body is empty.
 */
public class CheckOutRequest {
}
