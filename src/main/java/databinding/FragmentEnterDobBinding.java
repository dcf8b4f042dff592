/*
 * Holds the four child views of the date of birth step under a LinearLayout root. inflate builds
 * R.layout.fragment_enter_dob and passes the root to bind. bind finds titleText, subtitleText,
 * datePicker and nextButton in that order and throws a NullPointerException naming the first one
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * The date of birth step: a title, a subtitle, the date picker and the Next button.
 */
public final class FragmentEnterDobBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final PepperButton nextButton;

  public FragmentEnterDobBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull DatePicker datePicker, @NonNull PepperButton nextButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.datePicker = datePicker;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterDobBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false. The caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterDobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterDobBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's ID in it for the message
    // built after the block.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }
      id = R.id.nextButton;
      PepperButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      // Casting to LinearLayout means bind only accepts a root of that type. Any other root type
      // throws a ClassCastException here, after all four lookups have passed.
      return new FragmentEnterDobBinding((LinearLayout) rootView, titleText, subtitleText, datePicker, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
