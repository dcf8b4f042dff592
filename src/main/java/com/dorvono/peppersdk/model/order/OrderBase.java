/*
 * Declares an abstract class that has no fields or methods.
 */
package com.dorvono.peppersdk.model.order;

public abstract class OrderBase {
}
