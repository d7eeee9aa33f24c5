/*
 * Describes the navigation action from the subject list to the chapter list, identified by
 * R.id.action_subjectListFragment_to_chapterListFragment and carrying an optional long subjectId
 * and String title. The factory returns an empty action; chained setters fill a raw HashMap, and
 * getArguments writes it into a new Bundle, using 0L and an empty string for anything never set.
 */
package com.ixrivio.formula.ui.subjects;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class SubjectListFragmentDirections {
  private SubjectListFragmentDirections() {
  }

  @NonNull
  public static ActionSubjectListFragmentToChapterListFragment actionSubjectListFragmentToChapterListFragment(
      ) {
    return new ActionSubjectListFragmentToChapterListFragment();
  }

  public static class ActionSubjectListFragmentToChapterListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSubjectListFragmentToChapterListFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSubjectListFragmentToChapterListFragment setSubjectId(long subjectId) {
      // Boxed to Long in the map; any value, zero and negatives included, is accepted without
      // checks.
      this.arguments.put("subjectId", subjectId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSubjectListFragmentToChapterListFragment setTitle(@NonNull String title) {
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
      // A fresh Bundle is built on each call, so callers may alter it without touching this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subjectId")) {
        long subjectId = (long) arguments.get("subjectId");
        __result.putLong("subjectId", subjectId);
      } else {
        __result.putLong("subjectId", 0L);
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
    public long getSubjectId() {
      // Throws NullPointerException before setSubjectId is called, since the missing entry cannot
      // be unboxed to long, while getArguments sends 0L in that state.
      return (long) arguments.get("subjectId");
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
      ActionSubjectListFragmentToChapterListFragment that = (ActionSubjectListFragmentToChapterListFragment) object;
      // Presence is compared before values, so an action with subjectId set to 0 does not equal
      // one where it was never set, even though both send 0L.
      if (arguments.containsKey("subjectId") != that.arguments.containsKey("subjectId")) {
        return false;
      }
      if (getSubjectId() != that.getSubjectId()) {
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
      // Example: subjectId 3 and title "Physics" give 31 * (31 * 34 + "Physics".hashCode()) +
      // actionId, where 34 is 31 + 3.
      result = 31 * result + (int)(getSubjectId() ^ (getSubjectId() >>> 32));
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubjectListFragmentToChapterListFragment(actionId=" + getActionId() + "){"
          + "subjectId=" + getSubjectId()
          + ", title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_subjectListFragment_to_chapterListFragment;
    }
  }
}
