// Stand-in for B4A's runtime: a B4A object that wraps an Android one.
package anywheresoftware.b4a;

public class ObjectWrapper<T> {
    protected T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
