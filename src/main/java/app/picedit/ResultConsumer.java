/*
 * Delivers a loading-state change to one Player.Listener. info is cast to PlaybackInfo, and its
 * isLoading flag goes to both onLoadingChanged and onIsLoadingChanged.
 */
package app.picedit;

import common.Dispatcher;
import events.ListenerSet;
import player.PlaybackInfo;
import player.Player;

public final class ResultConsumer implements Dispatcher.Callback, ListenerSet.Event {


    public final Object info;

    @Override
        public void invoke(Object o) {
            // info must be a PlaybackInfo and the argument a Player.Listener; otherwise invoke
            // throws ClassCastException.
            PlaybackInfo playbackInfo = (PlaybackInfo) this.info;
            Player.Listener listener = (Player.Listener) o;
            listener.onLoadingChanged(playbackInfo.isLoading);
            listener.onIsLoadingChanged(playbackInfo.isLoading);
        }
    public ResultConsumer(Object info) {
        this.info = info;
    }
}
