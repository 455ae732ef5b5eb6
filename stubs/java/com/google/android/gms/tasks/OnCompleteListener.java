/* Stand-in for Play services' OnCompleteListener: told when a Task ends. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
