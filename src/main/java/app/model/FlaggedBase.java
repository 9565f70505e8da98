/*
 * Base class that gives subclasses one public, mutable enabled flag, which is false by default.
 */
package app.model;

public class FlaggedBase {

    public boolean enabled;

}
