package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The first commit's name for the shared empty list (Kotlin's emptyList()): a state that starts
 * with no items holds this one instance. {@link BasketItemLayoutSpec} is the list itself.
 */
public abstract class EmptyItems extends AbstractList<Object> implements RandomAccess, Serializable {
    /** The one empty list (until BasketItemLayoutSpec is this class's, an instance of its own). */
    public static final EmptyItems INSTANCE = new EmptyItems() {
        private Object readResolve() {
            return INSTANCE;
        }
    };

    protected EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
