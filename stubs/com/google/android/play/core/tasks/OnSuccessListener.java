package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core 1.x's OnSuccessListener (see Task.java).
 */
public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
