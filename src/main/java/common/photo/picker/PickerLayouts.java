/*
 * Re-exports one layout resource ID from R as a constant.
 */
package common.photo.picker;

public final class PickerLayouts {
    public static final int simple_list_item = R.layout.simple_list_item;
}
