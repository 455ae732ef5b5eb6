/*
 * Holds the default choices: the NEVER refresh policy and the AUTOMATIC resolution mode.
 */
package unnamed;

public abstract class DefaultPolicies {
    public static final RefreshPolicy DEFAULT_NEVER = RefreshPolicy.NEVER;
    public static final ResolutionMode DEFAULT_AUTOMATIC = ResolutionMode.AUTOMATIC;
}
