/*
 * Click listener for the add-photo choices. Type 0 logs the take-photo event and asks for camera
 * permission; any other type logs the choose-photo event and opens the photo picker. Both go
 * through the owner's avatar manager.
 */
package app.checkin;

import android.view.View;

public final class ProfilePhotoClickListener implements View.OnClickListener {

   public final int actionType;
   public final CheckInController owner;

   public ProfilePhotoClickListener(CheckInController owner, int actionType) {
      super();
      this.actionType = actionType;
      this.owner = owner;
   }

   @Override
   public final void onClick(View v) {
      switch(this.actionType) {
      case 0:
         // Each branch logs its event before reading the avatar manager, so the press is recorded
         // first.
         Analytics.logEvent("Profile_Add_Photo_Take_Photo_Pressed");
         ((AvatarPicker) this.owner.avatarManager.get()).requestCameraPermission();
         break;
      default:
         Analytics.logEvent("Profile_Add_Photo_Choose_Photo_Pressed");
         ((AvatarPicker) this.owner.avatarManager.get()).openPhotoPicker();
      }

   }
}
