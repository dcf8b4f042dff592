package app.debug;

import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.Map;

import apicore.UrlOverrideKey;
import app.network.ApiClient;

/**
 * The Clear button of the debug menu's URL dialog: drops the override of the selected endpoint.
 * The template URL ("TEMPLATE") has no override to drop.
 */
public final class UrlClearClickListener implements DialogInterface.OnClickListener {
    public final Spinner spinner;
    public final Map<String, UrlOverrideKey> endpoints;
    public final DebugFragment fragment;

    public UrlClearClickListener(Spinner spinner, Map endpoints, DebugFragment fragment) {
        this.spinner = spinner;
        this.endpoints = endpoints;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UrlOverrideKey endpoint = endpoints.get(String.valueOf(spinner.getSelectedItem()));
        if (endpoint != null) {
            ApiClient.setOverride(endpoint, null);
            Toast.makeText(fragment.requireContext(), "URL override cleared", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
