// Stand-in for the media player's listener set: only the event that is invoked on each listener.
package events;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
