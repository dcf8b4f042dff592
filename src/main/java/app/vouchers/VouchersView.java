/*
 * Vouchers screen view contract that adds nothing to MvpView; VouchersFragment implements it so
 * its presenter can address it.
 */
package app.vouchers;

import app.base.MvpView;

public interface VouchersView extends MvpView {}
