/*
 * Describes the navigation action from the teacher's test list to the student list, identified by
 * R.id.action_teacherTestListFragment_to_studentListFragment and carrying one optional long
 * testId. setTestId stores it boxed in a raw HashMap, and getArguments copies it into a new
 * Bundle, writing 0L when it was never set.
 */
package com.ixrivio.formula.ui.teachers.tests;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class TeacherTestListFragmentDirections {
  private TeacherTestListFragmentDirections() {
  }

  @NonNull
  public static ActionTeacherTestListFragmentToStudentListFragment actionTeacherTestListFragmentToStudentListFragment(
      ) {
    return new ActionTeacherTestListFragmentToStudentListFragment();
  }

  public static class ActionTeacherTestListFragmentToStudentListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTeacherTestListFragmentToStudentListFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTeacherTestListFragmentToStudentListFragment setTestId(long testId) {
      // Calling again replaces the earlier value; the map holds at most one testId.
      this.arguments.put("testId", testId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("testId")) {
        long testId = (long) arguments.get("testId");
        __result.putLong("testId", testId);
      } else {
        // With no testId, the destination still receives the key, holding 0.
        __result.putLong("testId", 0L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getTestId() {
      // Requires setTestId first; unboxing the missing entry throws NullPointerException.
      return (long) arguments.get("testId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTeacherTestListFragmentToStudentListFragment that = (ActionTeacherTestListFragmentToStudentListFragment) object;
      // Presence is checked first, so an action with testId set to 0 does not equal one with it
      // unset.
      if (arguments.containsKey("testId") != that.arguments.containsKey("testId")) {
        return false;
      }
      if (getTestId() != that.getTestId()) {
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
      // Example: testId 42 makes result 31 + 42 = 73, and the next line gives 73 * 31 + actionId,
      // that is 2263 plus the action id.
      result = 31 * result + (int)(getTestId() ^ (getTestId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTeacherTestListFragmentToStudentListFragment(actionId=" + getActionId() + "){"
          + "testId=" + getTestId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_teacherTestListFragment_to_studentListFragment;
    }
  }
}
