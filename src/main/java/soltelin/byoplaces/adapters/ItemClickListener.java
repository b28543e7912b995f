/*
 * Callbacks adapters call on a tap: category name or place id.
 */
package soltelin.byoplaces.adapters;

public interface ItemClickListener {

    void onItemClicked(String item);
    void onPlaceClicked(int placeId);
}
