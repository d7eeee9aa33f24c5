/*
 * Carries two optional string arguments, readURL and uploadURL, for the photo editor screen and
 * converts them to and from a Bundle. fromBundle puts an empty string in place of each missing key
 * and rejects a key that is present but null. The Builder's setters reject null in the same way. A
 * Builder on which neither setter is called builds an instance whose map has no keys. toBundle
 * always writes both keys, so a round trip through a Bundle fills in the defaults.
 */
package com.ixrivio.formula.ui.photoeditor;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PhotoEditorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PhotoEditorFragmentArgs() {
  }

  private PhotoEditorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static PhotoEditorFragmentArgs fromBundle(Bundle bundle) {
    PhotoEditorFragmentArgs __result = new PhotoEditorFragmentArgs();
    // Sets this class's loader first, so values unparcelled from the Bundle resolve against the
    // app's classes.
    bundle.setClassLoader(PhotoEditorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("readURL")) {
      String readURL;
      readURL = bundle.getString("readURL");
      // The null check runs only when the key exists; a missing key is not an error and takes the
      // default below.
      if (readURL == null) {
        throw new IllegalArgumentException("Argument \"readURL\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("readURL", readURL);
    } else {
      __result.arguments.put("readURL", "");
    }
    if (bundle.containsKey("uploadURL")) {
      String uploadURL;
      uploadURL = bundle.getString("uploadURL");
      if (uploadURL == null) {
        throw new IllegalArgumentException("Argument \"uploadURL\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uploadURL", uploadURL);
    } else {
      __result.arguments.put("uploadURL", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getReadURL() {
    return (String) arguments.get("readURL");
  }

  @SuppressWarnings("unchecked")
  public String getUploadURL() {
    return (String) arguments.get("uploadURL");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Falls back to an empty string when the key is missing, as it is for new Builder().build(),
    // so the Bundle always holds both keys.
    if (arguments.containsKey("readURL")) {
      String readURL = (String) arguments.get("readURL");
      __result.putString("readURL", readURL);
    } else {
      __result.putString("readURL", "");
    }
    if (arguments.containsKey("uploadURL")) {
      String uploadURL = (String) arguments.get("uploadURL");
      __result.putString("uploadURL", uploadURL);
    } else {
      __result.putString("uploadURL", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhotoEditorFragmentArgs that = (PhotoEditorFragmentArgs) object;
    // Key presence is compared before values. new Builder().build() therefore does not equal
    // fromBundle of an empty Bundle, because the first holds no keys and the second holds both
    // defaults.
    if (arguments.containsKey("readURL") != that.arguments.containsKey("readURL")) {
      return false;
    }
    if (getReadURL() != null ? !getReadURL().equals(that.getReadURL()) : that.getReadURL() != null) {
      return false;
    }
    if (arguments.containsKey("uploadURL") != that.arguments.containsKey("uploadURL")) {
      return false;
    }
    if (getUploadURL() != null ? !getUploadURL().equals(that.getUploadURL()) : that.getUploadURL() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getReadURL() != null ? getReadURL().hashCode() : 0);
    // The result is 31 * (31 + r) + u, where r and u are the readURL and uploadURL hashes, or 0
    // for null.
    result = 31 * result + (getUploadURL() != null ? getUploadURL().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoEditorFragmentArgs{"
        + "readURL=" + getReadURL()
        + ", uploadURL=" + getUploadURL()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; the Builder's getters return null until the matching setter is
     * called.
     */
    public Builder() {
    }

    public Builder(PhotoEditorFragmentArgs original) {
      // Copies the original's entries, so changes made here do not reach the original instance.
      this.arguments.putAll(original.arguments);
    }

    public PhotoEditorFragmentArgs build() {
      PhotoEditorFragmentArgs result = new PhotoEditorFragmentArgs(arguments);
      return result;
    }

    public Builder setReadURL(String readURL) {
      // Null is rejected here just as in fromBundle, so a key set through the Builder always holds
      // a non-null string.
      if (readURL == null) {
        throw new IllegalArgumentException("Argument \"readURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("readURL", readURL);
      return this;
    }

    public Builder setUploadURL(String uploadURL) {
      if (uploadURL == null) {
        throw new IllegalArgumentException("Argument \"uploadURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadURL", uploadURL);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getReadURL() {
      return (String) arguments.get("readURL");
    }

    @SuppressWarnings("unchecked")
    public String getUploadURL() {
      return (String) arguments.get("uploadURL");
    }
  }
}
