/*
 * Carries one String argument, questionId, between a navigation Bundle and typed code. Values live
 * in a raw HashMap keyed by argument name; fromBundle fills it from a Bundle, toBundle writes it
 * back, and Builder copies and edits it before build() copies it again. A missing questionId
 * becomes an empty string in both directions, so fromBundle(toBundle()) gives an equal object.
 */
package com.ixrivio.formula.ui.questions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QuestionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private QuestionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QuestionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuestionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuestionFragmentArgs __result = new QuestionFragmentArgs();
    // Lets the Bundle unparcel its contents with this app's class loader before any value is read.
    bundle.setClassLoader(QuestionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("questionId")) {
      String questionId;
      questionId = bundle.getString("questionId");
      // A key that is present with a null value is rejected, unlike an absent key, which falls
      // back to an empty string.
      if (questionId == null) {
        throw new IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("questionId", questionId);
    } else {
      __result.arguments.put("questionId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuestionId() {
    return (String) arguments.get("questionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("questionId")) {
      String questionId = (String) arguments.get("questionId");
      __result.putString("questionId", questionId);
    } else {
      __result.putString("questionId", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QuestionFragmentArgs that = (QuestionFragmentArgs) object;
    // Two objects are equal only if both hold questionId or both lack it, and then only if the
    // strings match.
    if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
      return false;
    }
    if (getQuestionId() != null ? !getQuestionId().equals(that.getQuestionId()) : that.getQuestionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuestionFragmentArgs{"
        + "questionId=" + getQuestionId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(QuestionFragmentArgs original) {
      // Copies the map, so edits through this Builder never reach original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public QuestionFragmentArgs build() {
      // The constructor copies the map again, so later setter calls on this Builder leave the
      // built object unchanged.
      QuestionFragmentArgs result = new QuestionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setQuestionId(@NonNull String questionId) {
      if (questionId == null) {
        throw new IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuestionId() {
      return (String) arguments.get("questionId");
    }
  }
}
