/*
 * Holds the must and should version strings read from the JSON fields of those names and turns
 * each into an int. Both getters run the same steps: split on dots, cut off trailing empty
 * segments, take the fourth segment and parse it. Any gap along the way, such as a null string,
 * fewer than four segments or a segment that is not a number, leaves the result at 0.
 */
package com.elnono.tenants.tenantname.data.model;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import regex.NumberParsing;
import collections.ListUtils;
import json.JsonFieldName;

public final class VersioningResponse {
    @JsonFieldName("must")
    private final String must;
    @JsonFieldName("should")
    private final String should;

    public VersioningResponse(String str, String str2) {
        this.must = str;
        this.should = str2;
    }

    public final int getMustVersion() {
        String str = this.must;
        int i = 0;
        if (str != null) {
            // Kotlin's Regex.split with limit 0 keeps empty segments, so "1.2.3.4." gives [1, 2,
            // 3, 4, ""].
            List list2 = new Regex("\\.").split(str, 0);
            List list = CollectionsKt.emptyList();
            // Trailing empty segments are dropped before reading the fourth component
            if (!list2.isEmpty()) {
                ListIterator iterator = list2.listIterator(list2.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        // After previous() returns the last non-empty segment at index k,
                        // nextIndex() is k, so k + 1 segments are kept; for "1.2.3.4." k is 3 and
                        // four remain. If every segment is empty the list stays empty.
                        list = ListUtils.take((Iterable) list2, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] strArr = (String[]) ((Collection) list).toArray(new String[0]);
            if (strArr != null) {
                String str2 = (String) ArraysKt.getOrNull(strArr, 3);
                if (str2 != null) {
                    Integer version = NumberParsing.parseIntOrNull(str2);
                    if (version != null) {
                        i = version.intValue();
                    }
                }
            }
        }
        return i;
    }

    /**
     * Same steps as getMustVersion, applied to the should string.
     */
    public final int getShouldVersion() {
        String str = this.should;
        int i = 0;
        if (str != null) {
            List list2 = new Regex("\\.").split(str, 0);
            List list = CollectionsKt.emptyList();
            // Trailing empty segments are dropped before reading the fourth component
            if (!list2.isEmpty()) {
                ListIterator iterator = list2.listIterator(list2.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        list = ListUtils.take((Iterable) list2, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] strArr = (String[]) ((Collection) list).toArray(new String[0]);
            if (strArr != null) {
                String str2 = (String) ArraysKt.getOrNull(strArr, 3);
                if (str2 != null) {
                    Integer version = NumberParsing.parseIntOrNull(str2);
                    if (version != null) {
                        i = version.intValue();
                    }
                }
            }
        }
        return i;
    }
}
