package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The physical stamp dialog's binding under the name its burn animation reads the particle container by. */
public abstract class StampAwardDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout particleContainer;

  protected StampAwardDialogBinding(@NonNull FrameLayout particleContainer) {
    this.particleContainer = particleContainer;
  }
}
