/*
 * Builds the navigation action from the forgot-password screen to the set-password screen,
 * carrying the phone number as its only string argument. The factory stores the number,
 * setPhoneNumber replaces it on the same object, and getArguments copies it into a Bundle under
 * "phoneNumber". Neither the factory nor the setter checks for null, so a null number is stored as
 * it is.
 */
package com.ixrivio.formula.ui.onboard.forgot_password;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class ForgotPasswordFragmentDirections {
    private ForgotPasswordFragmentDirections() {
    }

    public static ActionForgotPasswordFragmentToSetPasswordFragment actionForgotPasswordFragmentToSetPasswordFragment(String phoneNumber) {
        return new ActionForgotPasswordFragmentToSetPasswordFragment(phoneNumber);
    }

    public static class ActionForgotPasswordFragmentToSetPasswordFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionForgotPasswordFragmentToSetPasswordFragment(String phoneNumber) {
            // The key is stored even when phoneNumber is null, so the phoneNumber check in
            // getArguments always finds it.
            this.arguments.put("phoneNumber", phoneNumber);
        }

        public ActionForgotPasswordFragmentToSetPasswordFragment setPhoneNumber(String phoneNumber) {
            this.arguments.put("phoneNumber", phoneNumber);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true after construction, so the Bundle always has the key, holding null if
            // null was passed.
            if (this.arguments.containsKey("phoneNumber")) {
                __result.putString("phoneNumber", (String) this.arguments.get("phoneNumber"));
            }
            return __result;
        }

        public String getPhoneNumber() {
            return (String) this.arguments.get("phoneNumber");
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (that == null || getClass() != that.getClass()) {
                return false;
            }
            ActionForgotPasswordFragmentToSetPasswordFragment otherArgs = (ActionForgotPasswordFragmentToSetPasswordFragment) that;
            if (this.arguments.containsKey("phoneNumber") != otherArgs.arguments.containsKey("phoneNumber")) {
                return false;
            }
            // Null-tolerant string comparison: two actions whose phone numbers are both null count
            // as equal.
            if (getPhoneNumber() == null ? otherArgs.getPhoneNumber() != null : !getPhoneNumber().equals(otherArgs.getPhoneNumber())) {
                return false;
            }
            if (getActionId() == otherArgs.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null number contributes 0; for example, null gives (0 + 31) * 31 + actionId = 961
            // + actionId.
            return (((getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionForgotPasswordFragmentToSetPasswordFragment(actionId=" + getActionId() + "){phoneNumber=" + getPhoneNumber() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_forgotPasswordFragment_to_setPasswordFragment;
        }
    }
}
