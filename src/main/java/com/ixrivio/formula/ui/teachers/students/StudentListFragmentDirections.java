/*
 * Builds the navigation action from the student list screen to the attempt details screen,
 * carrying one long argument, "testAttemptId". A caller takes a fresh action from the static
 * factory, optionally sets the id, and passes it to navigation, which reads getActionId and
 * getArguments. An unset id goes into the bundle as 0. The key matches the one
 * AttemptDetailFragmentArgs reads, and both default to 0.
 */
package com.ixrivio.formula.ui.teachers.students;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class StudentListFragmentDirections {
  private StudentListFragmentDirections() {
  }

  @NonNull
  public static ActionStudentListFragmentToAttemptDetailsFragment actionStudentListFragmentToAttemptDetailsFragment(
      ) {
    // A new action each call, with an empty argument map.
    return new ActionStudentListFragmentToAttemptDetailsFragment();
  }

  public static class ActionStudentListFragmentToAttemptDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStudentListFragmentToAttemptDetailsFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionStudentListFragmentToAttemptDetailsFragment setTestAttemptId(long testAttemptId) {
      // A long has no null case, so unlike the string setters there is no check; any value,
      // including 0 or a negative number, is stored as given.
      this.arguments.put("testAttemptId", testAttemptId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("testAttemptId")) {
        long testAttemptId = (long) arguments.get("testAttemptId");
        __result.putLong("testAttemptId", testAttemptId);
      } else {
        // The default of 0 matches the one AttemptDetailFragmentArgs.fromBundle uses when the key
        // is absent.
        __result.putLong("testAttemptId", 0L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getTestAttemptId() {
      return (long) arguments.get("testAttemptId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStudentListFragmentToAttemptDetailsFragment that = (ActionStudentListFragmentToAttemptDetailsFragment) object;
      // Instances differ when only one of them has had setTestAttemptId called, before the stored
      // ids are compared.
      if (arguments.containsKey("testAttemptId") != that.arguments.containsKey("testAttemptId")) {
        return false;
      }
      if (getTestAttemptId() != that.getTestAttemptId()) {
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
      // Folds the 64-bit id into an int and then mixes in the action id. For example, id 7 gives
      // 31 + 7 = 38, which is then multiplied by 31 before the action id is added.
      result = 31 * result + (int)(getTestAttemptId() ^ (getTestAttemptId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStudentListFragmentToAttemptDetailsFragment(actionId=" + getActionId() + "){"
          + "testAttemptId=" + getTestAttemptId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; navigation looks up the destination by
      // it.
      return R.id.action_studentListFragment_to_attemptDetailsFragment;
    }
  }
}
