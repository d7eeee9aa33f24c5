package com.kbeanie.multipicker.utils;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for kbeanie multipicker's FileUtils (see ../api/CameraImagePicker.java), with the
 * members the app calls: the app's own external files folder of a type (e.g.
 * Environment.DIRECTORY_PICTURES).
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static File getExternalFilesDirectory(String type, Context context) {
        return context.getExternalFilesDir(type);
    }

    public static String getExternalFilesDir(String type, Context context) {
        return getExternalFilesDirectory(type, context).getAbsolutePath();
    }
}
