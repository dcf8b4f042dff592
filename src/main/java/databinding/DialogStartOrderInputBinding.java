/*
 * Holds typed references to the views of the start-order dialog layout, so callers don't repeat
 * lookups. inflate builds R.layout.dialog_start_order_input and passes the root to bind. bind
 * checks every required child in a fixed order. It either builds the binding or throws, naming the
 * first ID it could not find. The constructor also copies three of the views into second fields,
 * so each of those views can be reached under two names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

/**
 * The start-order dialog: its title, the table and check number fields (with the "or" between them), the confirm button and the loading spinner.
 */
public final class DialogStartOrderInputBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to FrameLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PepperEditText checkNumberEt;

  @NonNull
  public final PepperTextInputLayout checkNumberLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final PepperButton doneBtn;

  @NonNull
  public final DefaultFontTextView inputLayoutsDividerTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PepperEditText tableNumberEt;

  @NonNull
  public final PepperTextInputLayout tableNumberLayout;

  @NonNull
  public final CustomFontTextView titleTv;

  /** The same views under the names the dialog uses. */
  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final PepperButton startButton;

  @NonNull
  public final DefaultFontTextView description;

  /**
   * Takes the root and the nine views that bind looked up. title, startButton and description get
   * no arguments of their own: they are copied from titleTv, doneBtn and inputLayoutsDividerTv, so
   * each pair always holds the same object.
   */
  public DialogStartOrderInputBinding(@NonNull FrameLayout rootView, @NonNull PepperEditText checkNumberEt, @NonNull PepperTextInputLayout checkNumberLayout, @NonNull LinearLayout contentContainer, @NonNull PepperButton doneBtn, @NonNull DefaultFontTextView inputLayoutsDividerTv, @NonNull ProgressBar progressBar, @NonNull PepperEditText tableNumberEt, @NonNull PepperTextInputLayout tableNumberLayout, @NonNull CustomFontTextView titleTv) {
    this.rootView = rootView;
    this.checkNumberEt = checkNumberEt;
    this.checkNumberLayout = checkNumberLayout;
    this.contentContainer = contentContainer;
    this.doneBtn = doneBtn;
    this.inputLayoutsDividerTv = inputLayoutsDividerTv;
    this.progressBar = progressBar;
    this.tableNumberEt = tableNumberEt;
    this.tableNumberLayout = tableNumberLayout;
    this.titleTv = titleTv;
    this.title = titleTv;
    this.startButton = doneBtn;
    this.description = inputLayoutsDividerTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartOrderInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without a parent to take layout params
    // from, and it is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartOrderInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the add happens below. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_start_order_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartOrderInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. When a break leaves this block, id still
    // names the view that was missing. Reaching the return means all nine views were found.
    missingId: {
      id = R.id.checkNumberEt;
      PepperEditText checkNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (checkNumberEt == null) {
        break missingId;
      }
      id = R.id.checkNumberLayout;
      PepperTextInputLayout checkNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkNumberLayout == null) {
        break missingId;
      }
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.doneBtn;
      PepperButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }
      id = R.id.inputLayoutsDividerTv;
      DefaultFontTextView inputLayoutsDividerTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutsDividerTv == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tableNumberEt;
      PepperEditText tableNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberEt == null) {
        break missingId;
      }
      id = R.id.tableNumberLayout;
      PepperTextInputLayout tableNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberLayout == null) {
        break missingId;
      }
      id = R.id.titleTv;
      CustomFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      return new DialogStartOrderInputBinding((FrameLayout) rootView, checkNumberEt, checkNumberLayout, contentContainer, doneBtn, inputLayoutsDividerTv, progressBar, tableNumberEt, tableNumberLayout, titleTv);
    }
    // Turns the numeric ID into its resource name for the message, in the package:type/entry form,
    // so the exception names the missing view, such as checkNumberEt, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
