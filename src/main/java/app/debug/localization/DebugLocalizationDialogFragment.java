/*
 * Builds the rows of the localization debug dialog and wires its list and buttons. The first read
 * of fields runs loadFields, which merges the ids overridden in LocalizedText's storage with those
 * in PreloadedStrings. It turns each id into a row with its resource entry name and current text.
 * initViews hands that list to a new adapter and attaches the save and reset listeners.
 */
package app.debug.localization;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.localization.LocalizationStorage;
import app.localization.LocalizedText;
import app.ui.binding.DialogDebugLocalizationBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function3;
import strings.PreloadedStrings;

/**
 * Debug dialog that lists the texts that are overridden at run time (downloaded or set here) and
 * lets each one be edited. Save keeps the edited values as overrides, reset drops them all.
 */
public final class DebugLocalizationDialogFragment extends BaseHiltViewBindingFragment<DialogDebugLocalizationBinding> {
    public static final int FLAG_NONE = 0;

    /**
     * The rows, read once when first needed: every string id with an override, in id order.
     */
    public final Lazy<List<DebugLocalizationField>> fields = LazyKt.lazy(this::loadFields);

    private List<DebugLocalizationField> loadFields() {
        // A SparseArray used as an id set: a repeated id only overwrites its entry, and keys stay
        // in ascending order, which gives the rows their order; storage ids 7 and 3 plus preloaded
        // id 3 give rows 3, 7.
        SparseArray<Object> ids = new SparseArray<>();
        LocalizationStorage storage = LocalizedText.storage;
        // Without storage only the preloaded overrides are listed; with neither, the list is
        // empty.
        if (storage != null) {
            for (int i = 0; i < storage.textOverrides.size(); i++) {
                ids.put(storage.textOverrides.keyAt(i), Boolean.TRUE);
            }
        }
        for (int i = 0; i < PreloadedStrings.overrides.size(); i++) {
            ids.put(PreloadedStrings.overrides.keyAt(i), Boolean.TRUE);
        }
        List<DebugLocalizationField> list = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            int id = ids.keyAt(i);
            // Needs an attached fragment for getResources, and throws Resources.NotFoundException
            // for an id with no resource.
            String xmlKey = getResources().getResourceEntryName(id);
            list.add(new DebugLocalizationField(id, xmlKey, xmlKey, LocalizedText.getText(id).toString()));
        }
        return list;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogDebugLocalizationBinding> getBindingInflater() {
        return DialogDebugLocalizationBinding::inflate;
    }

    @Override
    public String getScreenName() {
        return "DebugLocalizationDialogFragment";
    }

    @Override
    public void initViews() {
        DialogDebugLocalizationBinding binding = getBinding();
        LocalizationAdapter adapter = new LocalizationAdapter();
        binding.localizationList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.localizationList.setAdapter(adapter);
        adapter.submitList(fields.getValue());
        // The second argument tells the shared listener type which button it serves: 0 for save, 1
        // for reset.
        binding.saveButton.setOnClickListener(new DialogButtonListener(this, 0));
        binding.resetButton.setOnClickListener(new DialogButtonListener(this, 1));
        uiDecorator.stylePrimaryButton(binding.saveButton);
        uiDecorator.styleSecondaryButton(binding.resetButton);
    }
}
