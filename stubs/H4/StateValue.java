// Stand-in for a Google Play services state value (not served): the state a service callback gets.
package H4;

public class StateValue {
}
