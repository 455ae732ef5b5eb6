/* Stand-in for CallbackToFutureAdapter.Resolver: attaches a completer to the work that completes it. */
package unnamed;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
