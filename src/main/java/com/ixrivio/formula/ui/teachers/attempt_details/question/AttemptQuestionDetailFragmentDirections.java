/*
 * Builds the navigation action from the attempt question detail screen to the photo editor screen,
 * carrying two string arguments, "readURL" and "uploadURL". A caller takes a fresh action from the
 * static factory, sets the arguments through chained setters that reject null, and passes it to
 * navigation, which reads getActionId and getArguments. Each argument that is still unset at that
 * point goes into the bundle as "", independently of the other. Equality and hashing cover both
 * strings and the action id.
 */
package com.ixrivio.formula.ui.teachers.attempt_details.question;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class AttemptQuestionDetailFragmentDirections {
  private AttemptQuestionDetailFragmentDirections() {
  }

  @NonNull
  public static ActionAttemptQuestionDetailFragmentToPhotoEditorFragment actionAttemptQuestionDetailFragmentToPhotoEditorFragment(
      ) {
    // A new action each call, so URLs set for one navigation never leak into another.
    return new ActionAttemptQuestionDetailFragmentToPhotoEditorFragment();
  }

  public static class ActionAttemptQuestionDetailFragmentToPhotoEditorFragment implements NavDirections {
    /**
     * Keys are "readURL" and "uploadURL"; each is present only after its setter has run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAttemptQuestionDetailFragmentToPhotoEditorFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAttemptQuestionDetailFragmentToPhotoEditorFragment setReadURL(@NonNull String readURL) {
      // A null value would otherwise be stored and later written to the bundle; it is rejected
      // with IllegalArgumentException instead.
      if (readURL == null) {
        throw new IllegalArgumentException("Argument \"readURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("readURL", readURL);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAttemptQuestionDetailFragmentToPhotoEditorFragment setUploadURL(
        @NonNull String uploadURL) {
      // Same null rule as setReadURL, applied independently, so one URL can be set without the
      // other.
      if (uploadURL == null) {
        throw new IllegalArgumentException("Argument \"uploadURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadURL", uploadURL);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is handled on its own. For example, if only setReadURL("a") ran, the bundle holds
      // readURL "a" and uploadURL "".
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReadURL() {
      // The value setReadURL gave, which the screen sets before it navigates.
      return (String) arguments.get("readURL");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUploadURL() {
      // Returns whatever setUploadURL stored under "uploadURL".
      return (String) arguments.get("uploadURL");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAttemptQuestionDetailFragmentToPhotoEditorFragment that = (ActionAttemptQuestionDetailFragmentToPhotoEditorFragment) object;
      // Key presence and value are checked for readURL first, then for uploadURL, and the action
      // id last; the first difference found returns false.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the two URL hashes and the action id, in that order, with factor 31; a null URL
      // contributes 0.
      result = 31 * result + (getReadURL() != null ? getReadURL().hashCode() : 0);
      result = 31 * result + (getUploadURL() != null ? getUploadURL().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAttemptQuestionDetailFragmentToPhotoEditorFragment(actionId=" + getActionId() + "){"
          + "readURL=" + getReadURL()
          + ", uploadURL=" + getUploadURL()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; it is also part of equals and
      // hashCode.
      return R.id.action_attemptQuestionDetailFragment_to_photoEditorFragment;
    }
  }
}
