package com.kbeanie.multipicker.api;

/**
 * Stand-in for kbeanie multipicker's Picker (see CameraImagePicker.java): the request code a
 * camera capture's result comes back under.
 */
public final class Picker {
    public static final int PICK_IMAGE_CAMERA = 6101;

    private Picker() {
    }
}
