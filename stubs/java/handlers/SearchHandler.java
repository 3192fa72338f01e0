// Stand-in for the search screen's typing-pause task as RunnableDispatcher kind 24 sees it, renamed handlers.SearchHandler in this code: owner is the screen to search (input.SearchTextWatcher now posts the search itself).
package handlers;

public final class SearchHandler {
    public final Object owner;

    public SearchHandler(Object owner) {
        this.owner = owner;
    }
}
