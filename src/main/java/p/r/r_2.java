package p.r;

/* Bridge: the obfuscated name of androidx.lifecycle.Observer, with a(T) as onChanged. */
public interface r_2<T> extends androidx.lifecycle.Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
