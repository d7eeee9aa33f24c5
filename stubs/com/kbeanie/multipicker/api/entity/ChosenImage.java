package com.kbeanie.multipicker.api.entity;

/**
 * Stand-in for kbeanie multipicker's ChosenImage (see ../CameraImagePicker.java): an image file
 * the camera wrote.
 */
public class ChosenImage {
    private final String originalPath;

    public ChosenImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
