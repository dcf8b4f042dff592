/*
 * Declares no members; OrderV4ItemBuilder passes a null of this type to reach OrderV4Item's public
 * constructor.
 */
package com.dorvono.peppersdk.model.order;

public abstract class ConstructorMarker {
}
