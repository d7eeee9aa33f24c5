/*
 * Supplies the single navigation action from set-password back to login, as a new object that
 * holds only the action id.
 */
package com.ixrivio.formula.ui.onboard.set_password;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

public class SetPasswordFragmentDirections {
  private SetPasswordFragmentDirections() {
  }

  public static NavDirections actionSetPasswordFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_setPasswordFragment_to_loginFragment);
  }
}
