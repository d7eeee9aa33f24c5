/*
 * Builds the two navigation actions that leave the test instruction screen: one leads to the live
 * test screen and one to the exam screen. Each factory takes the required testId. maxTime and
 * testName are optional and are added through chained setters that change and return the same
 * object. When getArguments is called, the stored map becomes a Bundle, with defaults filled in
 * for optional values that were never set. The two action classes carry the same arguments and
 * differ only in the action id from getActionId, which also takes part in equals and hashCode.
 */
package com.ixrivio.formula.ui.instructions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

import java.util.HashMap;

public class TestInstructionFragmentDirections {
    private TestInstructionFragmentDirections() {
    }

    /**
     * Returns a new mutable action that has only testId set; call setMaxTime or setTestName on it
     * before navigating to pass those values too.
     */
    public static ActionTestInstructionFragmentToTestLiveFragment actionTestInstructionFragmentToTestLiveFragment(long testId) {
        return new ActionTestInstructionFragmentToTestLiveFragment(testId);
    }

    public static ActionTestInstructionFragmentToTestExamFragment actionTestInstructionFragmentToTestExamFragment(long testId) {
        return new ActionTestInstructionFragmentToTestExamFragment(testId);
    }

    /**
     * Navigation action to the live test screen. testId is in its name-keyed map from
     * construction, while maxTime and testName appear only once they are set.
     */
    public static class ActionTestInstructionFragmentToTestLiveFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionTestInstructionFragmentToTestLiveFragment(long testId) {
            this.arguments.put("testId", Long.valueOf(testId));
        }

        /**
         * Replaces the testId given to the factory, on this same object.
         */
        public ActionTestInstructionFragmentToTestLiveFragment setTestId(long testId) {
            this.arguments.put("testId", Long.valueOf(testId));
            return this;
        }

        public ActionTestInstructionFragmentToTestLiveFragment setMaxTime(long maxTime) {
            this.arguments.put("maxTime", Long.valueOf(maxTime));
            return this;
        }

        /**
         * Rejects null with IllegalArgumentException instead of storing it, so testName is either
         * absent or a non-null string.
         */
        public ActionTestInstructionFragmentToTestLiveFragment setTestName(String testName) {
            if (testName != null) {
                this.arguments.put("testName", testName);
                return this;
            }
            throw new IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores testId, so this branch always writes it.
            if (this.arguments.containsKey("testId")) {
                __result.putLong("testId", ((Long) this.arguments.get("testId")).longValue());
            }
            // An unset maxTime is sent as 0 and an unset testName as the empty string, so the
            // receiving screen always finds both keys.
            if (this.arguments.containsKey("maxTime")) {
                __result.putLong("maxTime", ((Long) this.arguments.get("maxTime")).longValue());
            } else {
                __result.putLong("maxTime", 0);
            }
            if (this.arguments.containsKey("testName")) {
                __result.putString("testName", (String) this.arguments.get("testName"));
            } else {
                __result.putString("testName", "");
            }
            return __result;
        }

        public long getTestId() {
            return ((Long) this.arguments.get("testId")).longValue();
        }

        public long getMaxTime() {
            return ((Long) this.arguments.get("maxTime")).longValue();
        }

        public String getTestName() {
            return (String) this.arguments.get("testName");
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (that == null || getClass() != that.getClass()) {
                return false;
            }
            ActionTestInstructionFragmentToTestLiveFragment otherArgs = (ActionTestInstructionFragmentToTestLiveFragment) that;
            // Compares the presence and then the value of each argument in turn; a key set on one
            // side but not the other makes the actions unequal.
            if (this.arguments.containsKey("testId") != otherArgs.arguments.containsKey("testId") || getTestId() != otherArgs.getTestId() || this.arguments.containsKey("maxTime") != otherArgs.arguments.containsKey("maxTime") || getMaxTime() != otherArgs.getMaxTime() || this.arguments.containsKey("testName") != otherArgs.arguments.containsKey("testName")) {
                return false;
            }
            // getTestName returns null only when testName was never set, so two actions that both
            // leave it unset count as equal here.
            if (getTestName() == null ? otherArgs.getTestName() != null : !getTestName().equals(otherArgs.getTestName())) {
                return false;
            }
            if (getActionId() == otherArgs.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines testId, maxTime, testName and the action id in that order, multiplying by
            // 31 at each step. Each long is folded by XORing its halves, and an unset name adds 0.
            // For example, testId 1, maxTime 0 and name hash h give ((1+31)*31 + 0)*31 + h = 30752
            // + h, which is then multiplied by 31 and added to the action id.
            return ((((((((int) (getTestId() ^ (getTestId() >>> 32))) + 31) * 31) + ((int) (getMaxTime() ^ (getMaxTime() >>> 32)))) * 31) + (getTestName() != null ? getTestName().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionTestInstructionFragmentToTestLiveFragment(actionId=" + getActionId() + "){testId=" + getTestId() + ", maxTime=" + getMaxTime() + ", testName=" + getTestName() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_testInstructionFragment_to_testLiveFragment;
        }
    }

    /**
     * Counterpart of the live-test action for the exam screen, with the same arguments, defaults
     * and comparison rules; only the action id differs.
     */
    public static class ActionTestInstructionFragmentToTestExamFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionTestInstructionFragmentToTestExamFragment(long testId) {
            this.arguments.put("testId", Long.valueOf(testId));
        }

        public ActionTestInstructionFragmentToTestExamFragment setTestId(long testId) {
            this.arguments.put("testId", Long.valueOf(testId));
            return this;
        }

        public ActionTestInstructionFragmentToTestExamFragment setMaxTime(long maxTime) {
            this.arguments.put("maxTime", Long.valueOf(maxTime));
            return this;
        }

        public ActionTestInstructionFragmentToTestExamFragment setTestName(String testName) {
            // Same null rule as the live action: a null name throws and leaves any earlier name in
            // place.
            if (testName != null) {
                this.arguments.put("testName", testName);
                return this;
            }
            throw new IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("testId")) {
                __result.putLong("testId", ((Long) this.arguments.get("testId")).longValue());
            }
            if (this.arguments.containsKey("maxTime")) {
                __result.putLong("maxTime", ((Long) this.arguments.get("maxTime")).longValue());
            } else {
                // On the receiving side, a 0 here looks the same as an explicit setMaxTime(0).
                __result.putLong("maxTime", 0);
            }
            if (this.arguments.containsKey("testName")) {
                __result.putString("testName", (String) this.arguments.get("testName"));
            } else {
                // Likewise, an unset testName arrives looking the same as one set to the empty
                // string.
                __result.putString("testName", "");
            }
            return __result;
        }

        public long getTestId() {
            return ((Long) this.arguments.get("testId")).longValue();
        }

        public long getMaxTime() {
            return ((Long) this.arguments.get("maxTime")).longValue();
        }

        public String getTestName() {
            return (String) this.arguments.get("testName");
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (that == null || getClass() != that.getClass()) {
                return false;
            }
            ActionTestInstructionFragmentToTestExamFragment otherArgs = (ActionTestInstructionFragmentToTestExamFragment) that;
            if (this.arguments.containsKey("testId") != otherArgs.arguments.containsKey("testId") || getTestId() != otherArgs.getTestId() || this.arguments.containsKey("maxTime") != otherArgs.arguments.containsKey("maxTime") || getMaxTime() != otherArgs.getMaxTime() || this.arguments.containsKey("testName") != otherArgs.arguments.containsKey("testName")) {
                return false;
            }
            if (getTestName() == null ? otherArgs.getTestName() != null : !getTestName().equals(otherArgs.getTestName())) {
                return false;
            }
            // Last check after all arguments match: the destination action id must also match.
            if (getActionId() == otherArgs.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The action id is the last term, so a live action and an exam action with identical
            // arguments differ in hash by exactly the difference of their two ids.
            return ((((((((int) (getTestId() ^ (getTestId() >>> 32))) + 31) * 31) + ((int) (getMaxTime() ^ (getMaxTime() >>> 32)))) * 31) + (getTestName() != null ? getTestName().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionTestInstructionFragmentToTestExamFragment(actionId=" + getActionId() + "){testId=" + getTestId() + ", maxTime=" + getMaxTime() + ", testName=" + getTestName() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_testInstructionFragment_to_testExamFragment;
        }
    }
}
