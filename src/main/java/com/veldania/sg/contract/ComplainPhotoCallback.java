package com.veldania.sg.contract;

/**
 * What a photo grid reports to its screen: the add tile was tapped, or a photo's remove mark.
 */
public interface ComplainPhotoCallback {
    void onAddClick();

    void onRemoveClick(int position);
}
