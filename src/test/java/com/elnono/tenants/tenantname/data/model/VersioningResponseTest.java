package com.elnono.tenants.tenantname.data.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersioningResponseTest {

    @Test
    public void versionIsTheFourthDotSeparatedNumber() {
        VersioningResponse response = new VersioningResponse("4.12.0.1202", "4.12.0.1300.");
        assertEquals(1202, response.getMustVersion());
        // a trailing empty segment is dropped before the fourth is read
        assertEquals(1300, response.getShouldVersion());
        // fewer than four parts, a non-number or no version at all read as 0
        assertEquals(0, new VersioningResponse("4.12.0", "4.12.0.beta").getMustVersion());
        assertEquals(0, new VersioningResponse("4.12.0", "4.12.0.beta").getShouldVersion());
        assertEquals(0, new VersioningResponse(null, null).getMustVersion());
    }
}
