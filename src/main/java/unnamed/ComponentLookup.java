/*
 * Where a component factory finds its dependencies.
 */
package unnamed;

import java.util.Set;

import javax.inject.Provider;

public interface ComponentLookup {
    /** The instance registered for the type under the key's qualifier annotation. */
    Object getQualified(QualifiedKey key);

    /** A provider of the instance registered for the type. */
    Provider getProvider(Class type);

    /** Every instance registered for the key's type under its qualifier. */
    Set getAll(QualifiedKey key);
}
