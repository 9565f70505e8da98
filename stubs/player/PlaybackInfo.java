// Stand-in for the media player's playback state: only whether it is loading.
package player;

public final class PlaybackInfo {
    public final boolean isLoading;

    public PlaybackInfo(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
