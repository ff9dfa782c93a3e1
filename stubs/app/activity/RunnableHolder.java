// Stand-in for an obfuscated library internal: holds one pending Runnable.
package app.activity;

public class RunnableHolder {
    public Runnable pending;
}
