/*
 * Builds the single navigation action leaving the chapter list, carrying chapterId, title and
 * supportedTabs. The static factory returns an empty action, and callers chain the setters, each
 * of which stores into the action's own HashMap and returns the same instance. The navigation
 * component then reads getArguments, which turns the map into a fresh Bundle, and getActionId,
 * which names the action resource to follow. Arguments the caller never set reach the destination
 * as 0 or the empty string.
 */
package com.ixrivio.formula.ui.chapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class ChapterListFragmentDirections {
  /**
   * Private, so the class is never instantiated and serves only to hold the static factory.
   */
  private ChapterListFragmentDirections() {
  }

  @NonNull
  public static ActionChapterListFragmentToChapterTestListFragment actionChapterListFragmentToChapterTestListFragment(
      ) {
    return new ActionChapterListFragmentToChapterTestListFragment();
  }

  public static class ActionChapterListFragmentToChapterTestListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChapterListFragmentToChapterTestListFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionChapterListFragmentToChapterTestListFragment setChapterId(long chapterId) {
      // Calling a setter twice keeps the last value, because put replaces the existing entry.
      this.arguments.put("chapterId", chapterId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionChapterListFragmentToChapterTestListFragment setTitle(@NonNull String title) {
      // Null is refused here rather than turned into the empty-string fallback, so a null title
      // never reaches the bundle.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionChapterListFragmentToChapterTestListFragment setSupportedTabs(@NonNull String supportedTabs) {
      if (supportedTabs == null) {
        throw new IllegalArgumentException("Argument \"supportedTabs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("supportedTabs", supportedTabs);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so changes to the returned bundle never flow back into
      // the action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("chapterId")) {
        long chapterId = (long) arguments.get("chapterId");
        __result.putLong("chapterId", chapterId);
      } else {
        __result.putLong("chapterId", 0L);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "");
      }
      // The three keys here match the names ChapterTabsFragmentArgs.fromBundle reads.
      if (arguments.containsKey("supportedTabs")) {
        String supportedTabs = (String) arguments.get("supportedTabs");
        __result.putString("supportedTabs", supportedTabs);
      } else {
        __result.putString("supportedTabs", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getChapterId() {
      // Throws NullPointerException if setChapterId was never called, because the absent entry is
      // null and cannot unbox. getArguments substitutes 0 in that case.
      return (long) arguments.get("chapterId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSupportedTabs() {
      return (String) arguments.get("supportedTabs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChapterListFragmentToChapterTestListFragment that = (ActionChapterListFragmentToChapterTestListFragment) object;
      // Presence is compared before the value, so an action with chapterId set explicitly to 0 is
      // not equal to one where it was never set.
      if (arguments.containsKey("chapterId") != that.arguments.containsKey("chapterId")) {
        return false;
      }
      if (getChapterId() != that.getChapterId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("supportedTabs") != that.arguments.containsKey("supportedTabs")) {
        return false;
      }
      if (getSupportedTabs() != null ? !getSupportedTabs().equals(that.getSupportedTabs()) : that.getSupportedTabs() != null) {
        return false;
      }
      // getActionId returns a constant for this class, so once getClass matches, this check always
      // passes. Keeping it here matches hashCode, which also mixes it in.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With chapterId 2 and both strings empty, the hash is 31+2 = 33, then 1023, then 31713. The
      // last step adds 31713*31 plus the action resource id.
      result = 31 * result + (int)(getChapterId() ^ (getChapterId() >>> 32));
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getSupportedTabs() != null ? getSupportedTabs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChapterListFragmentToChapterTestListFragment(actionId=" + getActionId() + "){"
          + "chapterId=" + getChapterId()
          + ", title=" + getTitle()
          + ", supportedTabs=" + getSupportedTabs()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_chapterListFragment_to_chapterTestListFragment;
    }
  }
}
