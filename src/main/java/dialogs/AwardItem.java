package dialogs;

import android.view.View;

import java.io.Serializable;
import java.util.List;

import app.checkout.PhoneValidator;
import app.signup2.SignUpFragment;
import app.signup2.SignUpPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import utils.ViewUtils;

/**
 * Lazy initializers and deferred actions, chosen by kind; owner is what each works on. 14 pulses
 * the checkout field the screen scrolled to; 15 makes the array a combine fills with the latest
 * value of each flow; 18 the sign-up credential label; 20 the bill items the user picked; 23 the
 * module screen's title; 25 how many lines a collapsed location description shows; 27 the
 * location filters' adapter; 29 the markdown screen's title.
 */
public final class AwardItem implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public AwardItem(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 14:
                ViewUtils.pulse((View) owner, 300L, 1.1f);
                return Unit.INSTANCE;
            case 15:
                return new Object[((Object[]) owner).length];
            case 18: {
                SignUpFragment fragment = (SignUpFragment) owner;
                PhoneValidator credentialUtils = ((SignUpPresenter) fragment.getPresenter()).credentialUtils;
                return fragment.getString(credentialUtils.getInputType().labelRes);
            }
            case 20:
                return (List) ((app.bill2.BillViewModel) owner).selectionSubject.getValue();
            case 23: {
                app.module.ModuleDetailFragment fragment = (app.module.ModuleDetailFragment) owner;
                Serializable properties = fragment.getArguments() != null ? fragment.getArguments().getSerializable("ModuleItemProperties") : null;
                if (properties instanceof com.dorvono.peppersdk.model.view.ModuleItemProperties) {
                    com.dorvono.peppersdk.model.view.ModuleContent content = ((com.dorvono.peppersdk.model.view.ModuleItemProperties) properties).getContent();
                    if (content != null && content.getTitle() != null) {
                        return content.getTitle();
                    }
                }
                return "";
            }
            case 25:
                return ((app.location.details.LocationDetailsFragment) owner).getResources().getInteger(com.elnono.tenants.itsu.R.integer.location_description_collapsed_lines);
            case 27: {
                app.locations.filter.LocationsFiltersDialog dialog = (app.locations.filter.LocationsFiltersDialog) owner;
                // The dialog's own adapter, built once from its styler (the styler is visible to the dialog only).
                return dialog.filterAdapterLazy.getValue();
            }
            case 29: {
                app.markdown.MarkdownFragment fragment = (app.markdown.MarkdownFragment) owner;
                return fragment.getString(fragment.getMarkdownType().titleRes);
            }
            default:
                throw new IllegalStateException("No initializer " + kind);
        }
    }
}
