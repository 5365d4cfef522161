package app.storage;

/**
 * Collects items and writes them out on flush.
 */
public interface Sink<T> {
    void add(T item);

    void flush();
}
