/*
 * Supplies the one navigation action from the course-information screen to the subject list, with
 * an optional course id and title. The factory returns a fresh action whose map is empty, and
 * chained setters fill it. getArguments turns the map into the Bundle sent to the destination,
 * using 0 and an empty title for anything not set. The action id is a resource constant, and
 * equals and hashCode include it along with the arguments.
 */
package com.ixrivio.formula.ui.course_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class CourseInformationFragmentDirections {
  private CourseInformationFragmentDirections() {
  }

  @NonNull
  public static ActionCourseInformationFragmentToSubjectListFragment actionCourseInformationFragmentToSubjectListFragment(
      ) {
    return new ActionCourseInformationFragmentToSubjectListFragment();
  }

  public static class ActionCourseInformationFragmentToSubjectListFragment implements NavDirections {
    /**
     * Starts empty because both arguments have defaults; only the setters add keys.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCourseInformationFragmentToSubjectListFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseInformationFragmentToSubjectListFragment setCourseId(long courseId) {
      // Setters return this so calls can be chained; calling one twice keeps only the last value.
      this.arguments.put("courseId", courseId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCourseInformationFragmentToSubjectListFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to the returned Bundle never reach this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("courseId")) {
        long courseId = (long) arguments.get("courseId");
        __result.putLong("courseId", courseId);
      } else {
        __result.putLong("courseId", 0L);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getCourseId() {
      return (long) arguments.get("courseId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCourseInformationFragmentToSubjectListFragment that = (ActionCourseInformationFragmentToSubjectListFragment) object;
      // Presence is compared before value: an action given setCourseId(0) sends the same Bundle as
      // one never given a course id, yet the two are not equal.
      if (arguments.containsKey("courseId") != that.arguments.containsKey("courseId")) {
        return false;
      }
      if (getCourseId() != that.getCourseId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      result = 31 * result + (int)(getCourseId() ^ (getCourseId() >>> 32));
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // The action id is mixed in last; after setCourseId(0) and setTitle("") the sum is
      // 31*(31*(31*1+0)+0)+id = 29791+id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCourseInformationFragmentToSubjectListFragment(actionId=" + getActionId() + "){"
          + "courseId=" + getCourseId()
          + ", title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_courseInformationFragment_to_subjectListFragment;
    }
  }
}
