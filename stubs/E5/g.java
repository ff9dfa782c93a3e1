// Stand-in for an obfuscated library object that runs a named action (runAction: run "name" with an
// action).
package E5;

public class g {
    public void runAction(String name, d_2 action) {
        action.run();
    }
}
