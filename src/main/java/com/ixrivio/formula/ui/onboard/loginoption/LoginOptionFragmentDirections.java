/*
 * Supplies the two navigation actions out of the login-option screen, one to registration and one
 * to login. Each call returns a new object that holds only the action id and no arguments.
 */
package com.ixrivio.formula.ui.onboard.loginoption;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

public class LoginOptionFragmentDirections {
  private LoginOptionFragmentDirections() {
  }

  public static NavDirections actionLoginOptionFragmentToRegistrationFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginOptionFragment_to_registrationFragment);
  }

  public static NavDirections actionLoginOptionFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginOptionFragment_to_loginFragment);
  }
}
