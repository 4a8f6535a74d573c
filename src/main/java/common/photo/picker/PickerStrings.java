/*
 * Re-exports five string resource IDs from R as constants, named for the texts of a photo chooser.
 */
package common.photo.picker;

public final class PickerStrings {
    public static final int choose_photo_using = R.string.choose_photo_using,
            action_close = R.string.action_close,
            camera = R.string.camera,
            gallery = R.string.gallery,
            remove_photo = R.string.remove_photo;
}
