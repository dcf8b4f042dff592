/*
 * Picasso target that puts an image into an IconChip's icon: it shows the placeholder while the
 * image loads, clears the icon on failure, and wraps the bitmap as a drawable on success.
 */
package app.widgets;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class ChipIconTarget implements Target {
   public final IconChip chip;

   public ChipIconTarget(IconChip chip) {
      this.chip = chip;
   }

   @Override
   public final void onPrepareLoad(Drawable drawable) {
      this.chip.setChipIcon(drawable);
   }

   @Override
   public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
      // Clears the icon rather than showing errorDrawable, so a failed load leaves no icon.
      this.chip.setChipIcon((Drawable) null);
   }

   @Override
   public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      IconChip iconChip = this.chip;
      // Uses the chip's own resources so the drawable takes the display density of the chip's
      // context.
      iconChip.setChipIcon(new BitmapDrawable(iconChip.getResources(), bitmap));
   }
}
