/*
 * Re-exports the textView and imageView view IDs from R as constants.
 */
package common.photo.picker;

public final class PickerIds {
    public static final int textView = R.id.textView,
            imageView = R.id.imageView;
}
