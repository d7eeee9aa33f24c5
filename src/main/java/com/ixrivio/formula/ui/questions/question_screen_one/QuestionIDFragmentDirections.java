/*
 * Describes the navigation action from the question ID screen to the question screen, identified
 * by R.id.action_questionIDFragment_to_questionFragment and carrying an optional questionId. The
 * static factory takes no arguments; setQuestionId fills a raw HashMap, and getArguments turns it
 * into the Bundle that NavDirections hands to the destination.
 */
package com.ixrivio.formula.ui.questions.question_screen_one;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class QuestionIDFragmentDirections {
  /**
   * Private, so the class only serves as a holder for its static factory.
   */
  private QuestionIDFragmentDirections() {
  }

  @NonNull
  public static ActionQuestionIDFragmentToQuestionFragment actionQuestionIDFragmentToQuestionFragment(
      ) {
    return new ActionQuestionIDFragmentToQuestionFragment();
  }

  public static class ActionQuestionIDFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuestionIDFragmentToQuestionFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionQuestionIDFragmentToQuestionFragment setQuestionId(@NonNull String questionId) {
      if (questionId == null) {
        throw new IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.");
      }
      // Returns this so calls can be chained onto the factory's result.
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset questionId is written as an empty string, so the destination always finds the
      // key.
      if (arguments.containsKey("questionId")) {
        String questionId = (String) arguments.get("questionId");
        __result.putString("questionId", questionId);
      } else {
        __result.putString("questionId", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuestionId() {
      return (String) arguments.get("questionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQuestionIDFragmentToQuestionFragment that = (ActionQuestionIDFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != null ? !getQuestionId().equals(that.getQuestionId()) : that.getQuestionId() != null) {
        return false;
      }
      // getActionId returns one constant for this class, so once getClass() has matched, this test
      // always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
      // Example: with no questionId set, the hash is 31 * (31 * 1 + 0) + actionId, that is 961
      // plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuestionIDFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_questionIDFragment_to_questionFragment;
    }
  }
}
