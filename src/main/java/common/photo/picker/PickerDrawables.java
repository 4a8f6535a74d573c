/*
 * Re-exports three drawable resource IDs from R as constants, named for the camera, photo and
 * delete icons.
 */
package common.photo.picker;

public final class PickerDrawables {
    public static final int ic_photo_camera_black_24dp = R.drawable.ic_photo_camera_black_24dp,
            ic_photo_black_24dp = R.drawable.ic_photo_black_24dp,
            ic_delete_black_24dp = R.drawable.ic_delete_black_24dp;
}
