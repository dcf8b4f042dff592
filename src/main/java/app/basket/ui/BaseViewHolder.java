/*
 * Lets the basket view holders pass a parent view and a three-argument inflate function directly
 * to BindingViewHolder's constructor.
 */
package app.basket.ui;

import android.view.ViewGroup;

import adapter.BindingViewHolder;

import kotlin.jvm.functions.Function3;

public abstract class BaseViewHolder extends BindingViewHolder {
	protected BaseViewHolder() {
		super(
			null,
			null
		);
	}

	protected BaseViewHolder(
		final ViewGroup parentView,
		final Function3 inflate
	) {
		super(
			parentView,
			inflate
		);
	}
}
