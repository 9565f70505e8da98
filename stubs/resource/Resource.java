// Stand-in for the image library's resource wrapper: gives access to the wrapped value.
package resource;

public interface Resource<T> {
    T get();
}
