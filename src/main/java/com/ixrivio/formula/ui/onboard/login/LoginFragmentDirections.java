/*
 * Supplies the single navigation action from the login screen to the forgot-password screen, which
 * carries only an action id and no arguments.
 */
package com.ixrivio.formula.ui.onboard.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  public static NavDirections actionLoginFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment);
  }
}
