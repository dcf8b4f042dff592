package app.widgets;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import images.ImageTarget;

/**
 * Puts load results on the chip icon. The placeholder is shown while loading, the icon is cleared
 * on failure, and the bitmap is wrapped with the chip's resources.
 */
public final class ChipIconTarget implements ImageTarget {
   public final IconChip chip;

   public ChipIconTarget(IconChip chip) {
      this.chip = chip;
   }

   @Override
   public final void onLoadStarted(Drawable drawable) {
      this.chip.setChipIcon(drawable);
   }

   @Override
   public final void onLoadFailed() {
      this.chip.setChipIcon((Drawable) null);
   }

   @Override
   public final void onImageLoaded(Bitmap bitmap) {
      IconChip iconChip = this.chip;
      iconChip.setChipIcon(new BitmapDrawable(iconChip.getResources(), bitmap));
   }
}
