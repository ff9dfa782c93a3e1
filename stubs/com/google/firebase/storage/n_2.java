// Stand-in for an obfuscated name of Firebase Storage's StorageTask internals (firebase-storage is not
// served): runWork() runs the task's work, complete() then completes the task with its result or error.
package com.google.firebase.storage;

public abstract class n_2 {
    public abstract void runWork();

    public abstract void complete();
}
