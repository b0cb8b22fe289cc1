package f.l;

/** Stand-in for the data-binding runtime: an observable field. b reads it, a sets it. */
public class m_2<T> extends a_2 {
    private T value;

    public T b() {
        return value;
    }

    public void a( T value ) {
        if( this.value != value ) {
            this.value = value;
            c();
        }
    }
}
