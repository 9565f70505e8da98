// Stand-in for the media player interface: only its listener's loading callbacks.
package player;

public interface Player {
    interface Listener {
        default void onLoadingChanged(boolean isLoading) {}

        default void onIsLoadingChanged(boolean isLoading) {}
    }
}
