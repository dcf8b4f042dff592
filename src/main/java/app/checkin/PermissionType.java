package app.checkin;

/**
 * The kinds of runtime permission the app asks for: the device's location, the camera, and reading
 * pictures (storage, or the photo gallery).
 */
public enum PermissionType {
    LOCATION,
    CAMERA,
    STORAGE,
    GALLERY
}
