package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core 1.x's Task (com.google.android.play:core), which is not available to this
 * build. It holds only the members the app calls: a result the store hands back later, with
 * listeners that are called on the main thread once it is complete.
 */
public abstract class Task<ResultT> {

    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);

    public abstract Task<ResultT> addOnFailureListener(OnFailureListener listener);
}
