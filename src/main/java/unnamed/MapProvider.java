/*
 * Supplies a Map built for the given MapRequest through its single method.
 */
package unnamed;

import java.util.Map;

public interface MapProvider
{
    Map asMap(MapRequest request);
}
