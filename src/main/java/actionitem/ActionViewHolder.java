/*
 * Holds one action row built from ActionItemBinding, which the parent constructor inflates into
 * the given parent through ActionItemBindingInflater. The constructor copies the binding's five
 * views into public final fields. ActionsAdapter then styles them once when it creates the holder
 * and fills them on each bind, without going back through the binding.
 */
package actionitem;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import adapter.BindingViewHolder;

import app.ui.binding.ActionItemBinding;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.IconTextView;
import app.debugconfig.m_2;

public final class ActionViewHolder extends BindingViewHolder<ActionItemBinding> {
    public final IconTextView actionImage;
    public final DefaultFontTextView actionDescription;
    public final DefaultFontTextView actionTitle;
    public final AppCompatImageView rightArrow;
    /**
     * ActionsAdapter hides this divider for the row at position 0 and shows it for every other
     * row.
     */
    public final View topDivider;

    public ActionViewHolder(ViewGroup viewGroup) {
        // Inflation happens in the parent constructor, so every read of this.binding below has to
        // come after this call.
        super(viewGroup, ActionItemBindingInflater.INSTANCE);
        m_2.t(viewGroup, "parent");
        View view = ((ActionItemBinding) this.binding).topDivider;
        m_2.s(view, "topDivider");
        this.topDivider = view;
        IconTextView iconTextView = ((ActionItemBinding) this.binding).actionImage;
        m_2.s(iconTextView, "actionImage");
        this.actionImage = iconTextView;
        DefaultFontTextView defaultFontTextView = ((ActionItemBinding) this.binding).actionTitle;
        m_2.s(defaultFontTextView, "actionTitle");
        this.actionTitle = defaultFontTextView;
        DefaultFontTextView defaultFontTextView2 = ((ActionItemBinding) this.binding).actionDescription;
        m_2.s(defaultFontTextView2, "actionDescription");
        this.actionDescription = defaultFontTextView2;
        AppCompatImageView appCompatImageView = ((ActionItemBinding) this.binding).rightArrow;
        m_2.s(appCompatImageView, "rightArrow");
        this.rightArrow = appCompatImageView;
    }
}
