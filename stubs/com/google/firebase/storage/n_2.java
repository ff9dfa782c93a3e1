// Stand-in for an obfuscated name of Firebase Storage's StorageTask internals (firebase-storage is not
// served): w() runs the task's work, q() then completes the task with its result or error.
package com.google.firebase.storage;

public abstract class n_2 {
    public abstract void w();

    public abstract void q();
}
