package app.debug;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.Map;

import apicore.UrlOverrideKey;
import app.network.ApiClient;

/**
 * The OK button of the debug menu's URL dialog: the entered URL becomes the template URL when
 * "TEMPLATE" is selected, otherwise the override of the selected endpoint.
 */
public final class UrlConfirmClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Spinner spinner;
    public final Map<String, UrlOverrideKey> endpoints;
    public final DebugFragment fragment;

    public UrlConfirmClickListener(EditText input, Spinner spinner, Map endpoints, DebugFragment fragment) {
        this.input = input;
        this.spinner = spinner;
        this.endpoints = endpoints;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String url = input.getText().toString().trim();
        UrlOverrideKey endpoint = endpoints.get(String.valueOf(spinner.getSelectedItem()));
        if (endpoint == null) {
            ApiClient.setBaseUrl(url);
        } else {
            ApiClient.setOverride(endpoint, url);
        }
        Toast.makeText(fragment.requireContext(), "URL set", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
