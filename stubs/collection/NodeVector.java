// Stand-in for Compose's MutableVector (an array and its size) under invented and obfuscated member
// names: content/t, size/v, add/b, contains/i.
package collection;

import java.util.Arrays;
import java.util.Objects;

public final class NodeVector {
    public Object[] content = new Object[16];
    public int size;

    public Object[] getT() {
        return content;
    }

    public int getV() {
        return size;
    }

    /**
     * Returns nothing here, while Compose's MutableVector.add returns true.
     */
    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }

    public void b(Object element) {
        add(element);
    }

    public boolean i(Object element) {
        for (int index = 0; index < size; index++) {
            if (Objects.equals(content[index], element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return Arrays.asList(content).subList(0, size).toString();
    }
}
