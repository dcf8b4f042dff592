/*
 * Common Parcelable type implemented by CardOption, FreeOption and GPayOption.
 */
package app.checkout2;

import android.os.Parcelable;

public interface CheckoutOption extends Parcelable {

}
