// Stand-in for Firebase components' ComponentFactory (not served): builds a component from its
// dependencies.
package components;

import registry.ComponentSource;

public interface ComponentBuilder {
    Object buildComponent(ComponentSource source);
}
