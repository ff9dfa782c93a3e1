// Stand-in for an entity resolver under the code's name: gives the input for a named entity.
package source;

import org.xml.sax.InputSource;

public interface SourceProvider {
    InputSource openSource(String name);
}
