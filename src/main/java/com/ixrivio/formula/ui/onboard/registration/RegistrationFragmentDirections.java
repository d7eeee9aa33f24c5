/*
 * Supplies the navigation actions out of the registration screen. The action to login carries no
 * arguments, and the action to OTP verification carries a phone number. The OTP action keeps its
 * argument in a private map and lets callers replace it before navigating. It builds a Bundle from
 * that map when the navigation library asks for the arguments.
 */
package com.ixrivio.formula.ui.onboard.registration;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class RegistrationFragmentDirections {
  private RegistrationFragmentDirections() {
  }

  public static NavDirections actionRegistrationFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_registrationFragment_to_loginFragment);
  }

  public static ActionRegistrationFragmentToOTPVerifyFragment actionRegistrationFragmentToOTPVerifyFragment(
      String phoneNumber) {
    return new ActionRegistrationFragmentToOTPVerifyFragment(phoneNumber);
  }

  public static class ActionRegistrationFragmentToOTPVerifyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the static factory, which always stores the phoneNumber
     * key, possibly with a null value.
     */
    private ActionRegistrationFragmentToOTPVerifyFragment(String phoneNumber) {
      this.arguments.put("phoneNumber", phoneNumber);
    }

    /**
     * Overwrites the number on this same object and returns it for chaining.
     */
    public ActionRegistrationFragmentToOTPVerifyFragment setPhoneNumber(String phoneNumber) {
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Each call builds a fresh Bundle, so a Bundle already returned does not see later
      // setPhoneNumber calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("phoneNumber")) {
        String phoneNumber = (String) arguments.get("phoneNumber");
        __result.putString("phoneNumber", phoneNumber);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPhoneNumber() {
      return (String) arguments.get("phoneNumber");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegistrationFragmentToOTPVerifyFragment that = (ActionRegistrationFragmentToOTPVerifyFragment) object;
      if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
        return false;
      }
      if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
        return false;
      }
      // The action id comes from a constant, so this check never separates two instances of this
      // class; equality rests on the phone number.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      // With phone hash h this gives 31 * (31 + h) + actionId, where h is 0 for a null number.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegistrationFragmentToOTPVerifyFragment(actionId=" + getActionId() + "){"
          + "phoneNumber=" + getPhoneNumber()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_registrationFragment_to_OTPVerifyFragment;
    }
  }
}
