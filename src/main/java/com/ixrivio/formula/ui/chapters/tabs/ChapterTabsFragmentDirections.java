/*
 * Builds the three navigation actions leaving the chapter tabs screen: to a video detail screen,
 * to a test summary and to test instructions. Each static factory returns a new action whose
 * arguments live in its own HashMap. Chained setters fill that map and return the same instance.
 * When the navigation component calls getArguments, the map becomes a fresh Bundle. getActionId
 * names the action resource to follow. Only the summary action takes a required argument in its
 * factory. The other two accept every argument through setters and fill gaps with 0 or the empty
 * string.
 */
package com.ixrivio.formula.ui.chapters.tabs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class ChapterTabsFragmentDirections {
  /**
   * Private, so the class only holds the static factories and is never instantiated.
   */
  private ChapterTabsFragmentDirections() {
  }

  @NonNull
  public static ActionChapterTabsFragmentToVideoDetailFragment actionChapterTabsFragmentToVideoDetailFragment(
      ) {
    return new ActionChapterTabsFragmentToVideoDetailFragment();
  }

  /**
   * The summary route needs testId up front, so this factory takes it as a parameter and the
   * action starts with the entry already stored.
   */
  @NonNull
  public static ActionChapterTabsFragmentToTestSummaryFragment actionChapterTabsFragmentToTestSummaryFragment(
      long testId) {
    return new ActionChapterTabsFragmentToTestSummaryFragment(testId);
  }

  @NonNull
  public static ActionChapterTabsFragmentToTestInstructionFragment actionChapterTabsFragmentToTestInstructionFragment(
      ) {
    return new ActionChapterTabsFragmentToTestInstructionFragment();
  }

  /**
   * Carries videoId, title and chapterId, the three keys VideoDetailFragmentArgs.fromBundle reads
   * back.
   */
  public static class ActionChapterTabsFragmentToVideoDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChapterTabsFragmentToVideoDetailFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionChapterTabsFragmentToVideoDetailFragment setVideoId(@NonNull String videoId) {
      // Null is refused instead of being replaced by the empty string, so a null videoId never
      // reaches the bundle.
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionChapterTabsFragmentToVideoDetailFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionChapterTabsFragmentToVideoDetailFragment setChapterId(long chapterId) {
      // A repeated call overwrites the earlier chapterId, because put replaces the entry.
      this.arguments.put("chapterId", chapterId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on every call and writes a fallback for each unset argument: the empty
      // string for either string, 0L for chapterId.
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      } else {
        __result.putString("videoId", "");
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "");
      }
      if (arguments.containsKey("chapterId")) {
        long chapterId = (long) arguments.get("chapterId");
        __result.putLong("chapterId", chapterId);
      } else {
        __result.putLong("chapterId", 0L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public long getChapterId() {
      // Throws NullPointerException if setChapterId was never called, while getArguments would
      // send 0 for the same action.
      return (long) arguments.get("chapterId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChapterTabsFragmentToVideoDetailFragment that = (ActionChapterTabsFragmentToVideoDetailFragment) object;
      // Presence is checked before value, so an action with an explicit empty videoId differs from
      // one where videoId was never set, even though both send "" to the destination.
      if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
        return false;
      }
      if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("chapterId") != that.arguments.containsKey("chapterId")) {
        return false;
      }
      if (getChapterId() != that.getChapterId()) {
        return false;
      }
      // getActionId is constant per class, so once getClass matches this comparison always passes.
      // It keeps equals in step with hashCode, which mixes in the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With videoId and title both empty and chapterId 7, the hash is 31*1+0 = 31, then 961, then
      // 961*31+7 = 29798. The action resource id is added after a final multiply by 31.
      result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (int)(getChapterId() ^ (getChapterId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChapterTabsFragmentToVideoDetailFragment(actionId=" + getActionId() + "){"
          + "videoId=" + getVideoId()
          + ", title=" + getTitle()
          + ", chapterId=" + getChapterId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_chapterTabsFragment_to_videoDetailFragment;
    }
  }

  public static class ActionChapterTabsFragmentToTestSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChapterTabsFragmentToTestSummaryFragment(long testId) {
      // Only this constructor and setTestId ever write testId, and nothing removes it, so
      // getTestId on this action always has a value to unbox.
      this.arguments.put("testId", testId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionChapterTabsFragmentToTestSummaryFragment setTestId(long testId) {
      this.arguments.put("testId", testId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No fallback branch is needed because the constructor always stores testId.
      if (arguments.containsKey("testId")) {
        long testId = (long) arguments.get("testId");
        __result.putLong("testId", testId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getTestId() {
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
      ActionChapterTabsFragmentToTestSummaryFragment that = (ActionChapterTabsFragmentToTestSummaryFragment) object;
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
      // For testId 3 the hash is 31*1+3 = 34. It then becomes 34*31 = 1054 plus the action
      // resource id.
      result = 31 * result + (int)(getTestId() ^ (getTestId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChapterTabsFragmentToTestSummaryFragment(actionId=" + getActionId() + "){"
          + "testId=" + getTestId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_chapterTabsFragment_to_testSummaryFragment;
    }
  }

  /**
   * Unlike the summary action, testId here is optional and not taken by the factory.
   */
  public static class ActionChapterTabsFragmentToTestInstructionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChapterTabsFragmentToTestInstructionFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionChapterTabsFragmentToTestInstructionFragment setTestId(long testId) {
      this.arguments.put("testId", testId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset testId reaches the destination as 0. getTestId, by contrast, throws
      // NullPointerException until setTestId has run.
      if (arguments.containsKey("testId")) {
        long testId = (long) arguments.get("testId");
        __result.putLong("testId", testId);
      } else {
        __result.putLong("testId", 0L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getTestId() {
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
      ActionChapterTabsFragmentToTestInstructionFragment that = (ActionChapterTabsFragmentToTestInstructionFragment) object;
      // A never-set testId and an explicit testId of 0 both send 0 to the destination. Because
      // this presence check runs first, they still compare unequal.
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
      result = 31 * result + (int)(getTestId() ^ (getTestId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChapterTabsFragmentToTestInstructionFragment(actionId=" + getActionId() + "){"
          + "testId=" + getTestId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_chapterTabsFragment_to_testInstructionFragment;
    }
  }
}
