package com.kbeanie.multipicker.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for the kbeanie multipicker library (com.kbeanie.multipicker), which is not available
 * to this build. It holds only the members the app calls. The camera is not rebuilt: pickImage()
 * asks the device's camera app (ACTION_IMAGE_CAPTURE) to write a new file in the app's external
 * Pictures folder (its files folder when there is none), shared through the FileProvider authority
 * <package>.multipicker.fileprovider, and returns that file's path. submit() hands the image file
 * named by the camera's result, or else the file it asked for, to the callback. It makes no
 * thumbnails.
 */
public class CameraImagePicker {

    private final Fragment fragment;
    private ImagePickerCallback callback;
    private String outputPath;

    public CameraImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    /** This stand-in makes no thumbnails, which the app turns off anyway. */
    public void shouldGenerateThumbnails(boolean generateThumbnails) {
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    public String pickImage() {
        Context context = fragment.requireContext();
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = context.getFilesDir();
        }
        directory.mkdirs();
        File output = new File(directory, "IMG_" + System.currentTimeMillis() + ".jpg");
        outputPath = output.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".multipicker.fileprovider", output);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            fragment.startActivityForResult(intent, Picker.PICK_IMAGE_CAMERA);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
        return outputPath;
    }

    /** Sets again the path pickImage() asked the camera to write, after the picker was recreated. */
    public void reinitialize(String path) {
        outputPath = path;
    }

    public void submit(Intent data) {
        String path = outputPath;
        Uri result = data != null ? data.getData() : null;
        if (result != null && "file".equals(result.getScheme())) {
            path = result.getPath();
        }
        if (callback == null) {
            return;
        }
        if (path == null || !new File(path).isFile()) {
            callback.onError("No image was written to " + path);
            return;
        }
        // The callback runs at once on the caller's thread with only the path set, unlike the
        // library, which processes the image on a worker thread and fills in more details.
        ArrayList<ChosenImage> images = new ArrayList<>();
        images.add(new ChosenImage(path));
        callback.onImagesChosen(images);
    }
}
