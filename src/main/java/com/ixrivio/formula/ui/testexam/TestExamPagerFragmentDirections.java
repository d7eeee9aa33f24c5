/*
 * Describes the two navigation actions out of the test exam screen: one to the test summary
 * carrying a long testId, and one to an exception screen carrying a message and a title. Every
 * value is required, so each static factory takes them as parameters and passes them to a private
 * constructor that stores them in a raw HashMap. getArguments copies the map into a new Bundle,
 * which travels with the action id from getActionId; equals and hashCode cover the stored values
 * and that id.
 */
package com.ixrivio.formula.ui.testexam;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class TestExamPagerFragmentDirections {
  private TestExamPagerFragmentDirections() {
  }

  @NonNull
  public static ActionTestExamFragmentToTestSummaryFragment actionTestExamFragmentToTestSummaryFragment(
      long testId) {
    // This is the only way to create the action, so testId is in the map before anyone can call
    // getArguments or getTestId.
    return new ActionTestExamFragmentToTestSummaryFragment(testId);
  }

  @NonNull
  public static ActionTestExamFragmentToExceptionFragment actionTestExamFragmentToExceptionFragment(
      @NonNull String message, @NonNull String title) {
    // Nulls are rejected inside the constructor, so this call throws IllegalArgumentException
    // before returning any action.
    return new ActionTestExamFragmentToExceptionFragment(message, title);
  }

  public static class ActionTestExamFragmentToTestSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTestExamFragmentToTestSummaryFragment(long testId) {
      this.arguments.put("testId", testId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTestExamFragmentToTestSummaryFragment setTestId(long testId) {
      // Replaces the testId given to the factory; there is no way to remove it.
      this.arguments.put("testId", testId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no default because the constructor always stores testId, so the key is always
      // written.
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
      ActionTestExamFragmentToTestSummaryFragment that = (ActionTestExamFragmentToTestSummaryFragment) object;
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
      // Example: testId 7 gives 31 + 7 = 38, then 38 * 31 + actionId, which is 1178 plus the
      // action id.
      result = 31 * result + (int)(getTestId() ^ (getTestId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTestExamFragmentToTestSummaryFragment(actionId=" + getActionId() + "){"
          + "testId=" + getTestId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_testExamFragment_to_testSummaryFragment;
    }
  }

  public static class ActionTestExamFragmentToExceptionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTestExamFragmentToExceptionFragment(
        @NonNull String message, @NonNull String title) {
      // message is checked and stored before title is checked, but a throw for either leaves no
      // object behind, so a partly filled map is never seen.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTestExamFragmentToExceptionFragment setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTestExamFragmentToExceptionFragment setTitle(@NonNull String title) {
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
      // Both keys are set in the constructor and only replaced by the setters, which reject null,
      // so both are always written and the destination gets the message and title as last set.
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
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
      ActionTestExamFragmentToExceptionFragment that = (ActionTestExamFragmentToExceptionFragment) object;
      // Message is compared first, then title, then the action id; each must match for the actions
      // to be equal.
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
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
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTestExamFragmentToExceptionFragment(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + ", title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class, so navigating with any instance follows the same action, whatever
      // its arguments.
      return R.id.action_testExamFragment_to_exceptionFragment;
    }
  }
}
