/*
 * Holds the one long argument testId for the instruction screen. fromBundle reads it from a
 * navigation Bundle, Builder assembles it by hand, and toBundle writes it back. Reading and
 * writing both use the key "testId", and a missing value becomes 0 in either direction. An
 * instance cannot change after it is built; Builder copies an existing instance's map so a value
 * can be changed without touching the original.
 */
package com.ixrivio.formula.ui.instructions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TestInstructionFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. fromBundle always puts testId here, but an instance built from an
     * empty Builder has no entry.
     */
    private final HashMap arguments = new HashMap();

    private TestInstructionFragmentArgs() {
    }

    private TestInstructionFragmentArgs(HashMap initialArguments) {
        this.arguments.putAll(initialArguments);
    }

    public static TestInstructionFragmentArgs fromBundle(Bundle bundle) {
        TestInstructionFragmentArgs __result = new TestInstructionFragmentArgs();
        bundle.setClassLoader(TestInstructionFragmentArgs.class.getClassLoader());
        // An absent key gives testId 0 instead of failing, so a destination reached without the
        // argument still has a value to read.
        if (bundle.containsKey("testId")) {
            long testId = bundle.getLong("testId");
            __result.arguments.put("testId", Long.valueOf(testId));
        } else {
            __result.arguments.put("testId", Long.valueOf(0));
        }
        return __result;
    }

    public long getTestId() {
        // Unboxes the stored Long, so the testId entry must exist before this is called.
        return ((Long) this.arguments.get("testId")).longValue();
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("testId")) {
            __result.putLong("testId", ((Long) this.arguments.get("testId")).longValue());
        } else {
            __result.putLong("testId", 0);
        }
        return __result;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        TestInstructionFragmentArgs otherArgs = (TestInstructionFragmentArgs) that;
        // Equal only when both instances have, or both lack, a testId entry and the two values
        // match.
        if (this.arguments.containsKey("testId") == otherArgs.arguments.containsKey("testId") && getTestId() == otherArgs.getTestId()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its two halves, then adds 31; for example,
        // testId 5 gives 5 ^ 0 = 5 and a hash of 36.
        return (31 * 1) + ((int) (getTestId() ^ (getTestId() >>> 32)));
    }

    @Override
    public String toString() {
        return "TestInstructionFragmentArgs{testId=" + getTestId() + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(TestInstructionFragmentArgs original) {
            // Copies the map so that later setters on this builder leave the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public TestInstructionFragmentArgs build() {
            return new TestInstructionFragmentArgs(this.arguments);
        }

        public Builder setTestId(long testId) {
            this.arguments.put("testId", Long.valueOf(testId));
            return this;
        }

        public long getTestId() {
            return ((Long) this.arguments.get("testId")).longValue();
        }
    }
}
