/*
 * Defines an ItemListPageType that is laid out with BasketItemLayoutSpec.INSTANCE and reports
 * ModuleStyle.SIMPLE as its style.
 */
package app.module.style;

import app.modules.ItemListPageType;
import app.modules2.ModuleStyle;

import basket.BasketItemLayoutSpec;

public final class SimpleModuleItem extends ItemListPageType {

	/**
	 * style is final, so getStyle() always returns SIMPLE.
	 */
	public final ModuleStyle style = ModuleStyle.SIMPLE;

	public SimpleModuleItem() {
		super( BasketItemLayoutSpec.INSTANCE );
	}

	@Override
	public final ModuleStyle getStyle() {
		return style;
	}
}
