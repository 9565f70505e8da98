package common;

/** A plain base class for callbacks. */
public class BaseCallback {
}
