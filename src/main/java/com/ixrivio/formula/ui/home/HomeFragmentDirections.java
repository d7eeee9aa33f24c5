/*
 * Offers one factory for each navigation action leaving the home screen, and each returns a
 * NavDirections pairing a destination action id with the arguments to send. The exam, live-test
 * and summary factories take testId, so that key is always present in those actions. The
 * chapter-list and instruction actions start empty and rely on setters or on defaults. Callers
 * chain setters and hand the action to the navigator, which reads getActionId and getArguments.
 * getArguments builds a new Bundle on each call and fills in defaults for optional keys that were
 * never set.
 */
package com.ixrivio.formula.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeFragmentToTestExamFragment actionHomeFragmentToTestExamFragment(
      long testId) {
    return new ActionHomeFragmentToTestExamFragment(testId);
  }

  @NonNull
  public static ActionHomeFragmentToTestLiveFragment actionHomeFragmentToTestLiveFragment(
      long testId) {
    return new ActionHomeFragmentToTestLiveFragment(testId);
  }

  @NonNull
  public static ActionHomeFragmentToChapterListFragment actionHomeFragmentToChapterListFragment() {
    // Takes no parameters because subjectId and title both have defaults in getArguments.
    return new ActionHomeFragmentToChapterListFragment();
  }

  @NonNull
  public static ActionHomeFragmentToTestSummaryFragment actionHomeFragmentToTestSummaryFragment(
      long testId) {
    return new ActionHomeFragmentToTestSummaryFragment(testId);
  }

  @NonNull
  public static ActionHomeFragmentToTestInstructionFragment actionHomeFragmentToTestInstructionFragment(
      ) {
    return new ActionHomeFragmentToTestInstructionFragment();
  }

  public static class ActionHomeFragmentToTestExamFragment implements NavDirections {
    /**
     * Holds testId from the constructor; maxTime and testName appear only after their setters run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToTestExamFragment(long testId) {
      this.arguments.put("testId", testId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTestExamFragment setTestId(long testId) {
      // Replaces the factory's value; the map keeps one entry per key, so the last call wins.
      this.arguments.put("testId", testId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTestExamFragment setMaxTime(long maxTime) {
      this.arguments.put("maxTime", maxTime);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTestExamFragment setTestName(@NonNull String testName) {
      // Null is rejected here, before it can be stored, so the map never holds a null testName.
      if (testName == null) {
        throw new IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testName", testName);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no else branch because the constructor always stores testId, so this check always
      // passes.
      if (arguments.containsKey("testId")) {
        long testId = (long) arguments.get("testId");
        __result.putLong("testId", testId);
      }
      // An unset maxTime goes out as 0 and an unset testName as an empty string; e.g.
      // actionHomeFragmentToTestExamFragment(7) sends testId=7, maxTime=0, testName="".
      if (arguments.containsKey("maxTime")) {
        long maxTime = (long) arguments.get("maxTime");
        __result.putLong("maxTime", maxTime);
      } else {
        __result.putLong("maxTime", 0L);
      }
      if (arguments.containsKey("testName")) {
        String testName = (String) arguments.get("testName");
        __result.putString("testName", testName);
      } else {
        __result.putString("testName", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getTestId() {
      return (long) arguments.get("testId");
    }

    @SuppressWarnings("unchecked")
    public long getMaxTime() {
      return (long) arguments.get("maxTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTestName() {
      return (String) arguments.get("testName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToTestExamFragment that = (ActionHomeFragmentToTestExamFragment) object;
      // Presence is compared before value, so an action whose maxTime was set to 0 is not equal to
      // one that left it unset, even though both send the same Bundle.
      if (arguments.containsKey("testId") != that.arguments.containsKey("testId")) {
        return false;
      }
      if (getTestId() != that.getTestId()) {
        return false;
      }
      if (arguments.containsKey("maxTime") != that.arguments.containsKey("maxTime")) {
        return false;
      }
      if (getMaxTime() != that.getMaxTime()) {
        return false;
      }
      if (arguments.containsKey("testName") != that.arguments.containsKey("testName")) {
        return false;
      }
      if (getTestName() != null ? !getTestName().equals(that.getTestName()) : that.getTestName() != null) {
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
      // Each long is folded to an int by XORing its halves; after setMaxTime(0) and
      // setTestName("") with testId 7, the fields give 31*(31*(31*1+7)+0)+0 = 36518, then
      // 31*36518+id.
      result = 31 * result + (int)(getTestId() ^ (getTestId() >>> 32));
      result = 31 * result + (int)(getMaxTime() ^ (getMaxTime() >>> 32));
      result = 31 * result + (getTestName() != null ? getTestName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToTestExamFragment(actionId=" + getActionId() + "){"
          + "testId=" + getTestId()
          + ", maxTime=" + getMaxTime()
          + ", testName=" + getTestName()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id the navigator runs; equals and hashCode include it with the arguments.
      return R.id.action_homeFragment_to_testExamFragment;
    }
  }

  public static class ActionHomeFragmentToTestLiveFragment implements NavDirections {
    /**
     * Works like the exam action: testId is fixed at construction, while maxTime and testName are
     * optional.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToTestLiveFragment(long testId) {
      this.arguments.put("testId", testId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTestLiveFragment setTestId(long testId) {
      this.arguments.put("testId", testId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTestLiveFragment setMaxTime(long maxTime) {
      this.arguments.put("maxTime", maxTime);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTestLiveFragment setTestName(@NonNull String testName) {
      // Same null guard as the exam action, so getArguments never has to handle a null testName.
      if (testName == null) {
        throw new IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testName", testName);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since testId is stored by the constructor; maxTime and testName below fall
      // back to 0 and "".
      if (arguments.containsKey("testId")) {
        long testId = (long) arguments.get("testId");
        __result.putLong("testId", testId);
      }
      if (arguments.containsKey("maxTime")) {
        long maxTime = (long) arguments.get("maxTime");
        __result.putLong("maxTime", maxTime);
      } else {
        __result.putLong("maxTime", 0L);
      }
      if (arguments.containsKey("testName")) {
        String testName = (String) arguments.get("testName");
        __result.putString("testName", testName);
      } else {
        __result.putString("testName", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getTestId() {
      return (long) arguments.get("testId");
    }

    @SuppressWarnings("unchecked")
    public long getMaxTime() {
      return (long) arguments.get("maxTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTestName() {
      return (String) arguments.get("testName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToTestLiveFragment that = (ActionHomeFragmentToTestLiveFragment) object;
      if (arguments.containsKey("testId") != that.arguments.containsKey("testId")) {
        return false;
      }
      if (getTestId() != that.getTestId()) {
        return false;
      }
      // Like the exam action, an explicit maxTime of 0 and an unset maxTime send the same Bundle
      // but compare unequal.
      if (arguments.containsKey("maxTime") != that.arguments.containsKey("maxTime")) {
        return false;
      }
      if (getMaxTime() != that.getMaxTime()) {
        return false;
      }
      if (arguments.containsKey("testName") != that.arguments.containsKey("testName")) {
        return false;
      }
      if (getTestName() != null ? !getTestName().equals(that.getTestName()) : that.getTestName() != null) {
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
      result = 31 * result + (int)(getMaxTime() ^ (getMaxTime() >>> 32));
      result = 31 * result + (getTestName() != null ? getTestName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToTestLiveFragment(actionId=" + getActionId() + "){"
          + "testId=" + getTestId()
          + ", maxTime=" + getMaxTime()
          + ", testName=" + getTestName()
          + "}";
    }

    @Override
    public int getActionId() {
      // Selects the live-test route; the classes differ, so an exam action and a live action are
      // never equal, even with identical arguments.
      return R.id.action_homeFragment_to_testLiveFragment;
    }
  }

  public static class ActionHomeFragmentToChapterListFragment implements NavDirections {
    /**
     * Empty until setters run; getArguments then sends subjectId=0 and title="" for whatever was
     * left unset.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToChapterListFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToChapterListFragment setSubjectId(long subjectId) {
      this.arguments.put("subjectId", subjectId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToChapterListFragment setTitle(@NonNull String title) {
      // Rejects null before storing, so the title cast in getArguments always yields a real
      // String.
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
      Bundle __result = new Bundle();
      // Each key falls back on its own; e.g. setSubjectId(3) alone sends subjectId=3 and title="".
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
      ActionHomeFragmentToChapterListFragment that = (ActionHomeFragmentToChapterListFragment) object;
      // Presence of each key must match on both sides, so a chapter action given setSubjectId(0)
      // and one never given a subject id are unequal.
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
      // After setSubjectId(3) and setTitle(""), the fields give 31*(31*1+3)+0 = 1054 before the
      // action id is added as 31*1054+id.
      result = 31 * result + (int)(getSubjectId() ^ (getSubjectId() >>> 32));
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToChapterListFragment(actionId=" + getActionId() + "){"
          + "subjectId=" + getSubjectId()
          + ", title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_chapterListFragment;
    }
  }

  public static class ActionHomeFragmentToTestSummaryFragment implements NavDirections {
    /**
     * Carries only testId, which is set at construction; this action has no optional arguments.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToTestSummaryFragment(long testId) {
      this.arguments.put("testId", testId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTestSummaryFragment setTestId(long testId) {
      this.arguments.put("testId", testId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no default branch because testId is always stored by the constructor.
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
      ActionHomeFragmentToTestSummaryFragment that = (ActionHomeFragmentToTestSummaryFragment) object;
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
      // For testId 7 this gives 31*1+7 = 38, then 31*38+id = 1178+id.
      result = 31 * result + (int)(getTestId() ^ (getTestId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToTestSummaryFragment(actionId=" + getActionId() + "){"
          + "testId=" + getTestId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_testSummaryFragment;
    }
  }

  public static class ActionHomeFragmentToTestInstructionFragment implements NavDirections {
    /**
     * Starts empty: testId is optional for this action.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToTestInstructionFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTestInstructionFragment setTestId(long testId) {
      this.arguments.put("testId", testId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unlike the exam, live and summary actions, this one still puts testId into the Bundle when
      // it was never set, sending 0.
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
      ActionHomeFragmentToTestInstructionFragment that = (ActionHomeFragmentToTestInstructionFragment) object;
      // An action given setTestId(0) and one never given a testId send the same Bundle, yet they
      // differ in key presence and so compare unequal.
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
      // Folding XORs the high half into the low half, so testId 1 and testId 1L<<32 both fold to 1
      // and hash the same.
      result = 31 * result + (int)(getTestId() ^ (getTestId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToTestInstructionFragment(actionId=" + getActionId() + "){"
          + "testId=" + getTestId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_testInstructionFragment;
    }
  }
}
