/*
 * Lets a photo grid hand its two taps back to the screen that owns the photos.
 */
package com.veldania.sg.contract;

/**
 * Taps on a photo grid: the add cell, and the remove mark of the photo at a position.
 */
public interface ComplainPhotoCallback {
    void onAddClick();

    void onRemoveClick(int position);
}
