/*
 * Binds one editable localization row. inflate builds it from rv_item_debug_localization and
 * passes it to bind. bind finds the two key labels and the edit field by ID, in that order, and
 * only then calls the constructor. A missing view ends in an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;

/**
 * One row of the debug localization dialog: the runtime key, the Android XML key and the editable
 * text.
 */
public final class RvItemDebugLocalizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView runtimeKeyTv;

  @NonNull
  public final TextView androidXmlKeyTv;

  @NonNull
  public final EditText contentEt;

  public RvItemDebugLocalizationBinding(@NonNull LinearLayout rootView, @NonNull TextView runtimeKeyTv,
      @NonNull TextView androidXmlKeyTv, @NonNull EditText contentEt) {
    this.rootView = rootView;
    this.runtimeKeyTv = runtimeKeyTv;
    this.androidXmlKeyTv = androidXmlKeyTv;
    this.contentEt = contentEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDebugLocalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only supplies layout parameters unless attachToParent is
    // true. In that case parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.rv_item_debug_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static RvItemDebugLocalizationBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null. For example, it holds
    // contentEt when both labels are found but the edit field is not.
    int id;
    missingId: {
      id = R.id.runtimeKeyTv;
      TextView runtimeKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (runtimeKeyTv == null) {
        break missingId;
      }
      id = R.id.androidXmlKeyTv;
      TextView androidXmlKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (androidXmlKeyTv == null) {
        break missingId;
      }
      id = R.id.contentEt;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }
      // Reached only when all three lookups succeed. The cast requires the row's root to be a
      // LinearLayout.
      return new RvItemDebugLocalizationBinding((LinearLayout) rootView, runtimeKeyTv, androidXmlKeyTv, contentEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
