// Stand-in for the media player's event dispatcher: only the callback it invokes with an object.
package common;

public final class Dispatcher {
    public interface Callback {
        void invoke(Object o);
    }
}
