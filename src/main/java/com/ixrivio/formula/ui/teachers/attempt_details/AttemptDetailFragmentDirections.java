/*
 * Builds the navigation action from the attempt detail screen to the attempt question detail
 * screen, carrying one string argument, "attemptData". A caller takes a fresh action from the
 * static factory, sets attemptData through the chained setter, and passes it to navigation, which
 * reads getActionId and getArguments. getArguments writes an empty string when the argument was
 * never set, so the bundle always contains the key. equals and hashCode cover both the argument
 * value and the action id.
 */
package com.ixrivio.formula.ui.teachers.attempt_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class AttemptDetailFragmentDirections {
  /**
   * Private constructor; the class only serves as a holder for the static factory.
   */
  private AttemptDetailFragmentDirections() {
  }

  @NonNull
  public static ActionAttemptDetailsFragmentToAttemptQuestionDetailFragment actionAttemptDetailsFragmentToAttemptQuestionDetailFragment(
      ) {
    // Each call returns a new action with an empty argument map, so settings never carry over
    // between navigations.
    return new ActionAttemptDetailsFragmentToAttemptQuestionDetailFragment();
  }

  public static class ActionAttemptDetailsFragmentToAttemptQuestionDetailFragment implements NavDirections {
    /**
     * Filled only by setAttemptData; getArguments falls back to a default for any key that is
     * absent here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAttemptDetailsFragmentToAttemptQuestionDetailFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAttemptDetailsFragmentToAttemptQuestionDetailFragment setAttemptData(
        @NonNull String attemptData) {
      // The annotation does not stop a null at runtime, so it is rejected here with
      // IllegalArgumentException before it can reach the map.
      if (attemptData == null) {
        throw new IllegalArgumentException("Argument \"attemptData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("attemptData", attemptData);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("attemptData")) {
        String attemptData = (String) arguments.get("attemptData");
        __result.putString("attemptData", attemptData);
      } else {
        // An unset argument goes into the bundle as "".
        // AttemptQuestionDetailFragmentArgs.fromBundle stores the same "" when the key is missing.
        __result.putString("attemptData", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAttemptData() {
      // The value setAttemptData gave, which the screen sets before it navigates.
      return (String) arguments.get("attemptData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAttemptDetailsFragmentToAttemptQuestionDetailFragment that = (ActionAttemptDetailsFragmentToAttemptQuestionDetailFragment) object;
      if (arguments.containsKey("attemptData") != that.arguments.containsKey("attemptData")) {
        return false;
      }
      // Null-safe comparison: two actions that never had attemptData set both return null and
      // count as equal here.
      if (getAttemptData() != null ? !getAttemptData().equals(that.getAttemptData()) : that.getAttemptData() != null) {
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
      // A null value hashes as 0. The action id is then mixed in with the same multiply-by-31
      // step.
      result = 31 * result + (getAttemptData() != null ? getAttemptData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAttemptDetailsFragmentToAttemptQuestionDetailFragment(actionId=" + getActionId() + "){"
          + "attemptData=" + getAttemptData()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id that names this action in the navigation graph; navigation uses it to find the
      // destination.
      return R.id.action_attemptDetailsFragment_to_attemptQuestionDetailFragment;
    }
  }
}
