// Stand-in of the game (Minecraft 1.21.1): DefaultedList. Not the real class.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;

/** A fixed-size list of stacks, each slot empty until set. */
public class class_2371<E> extends AbstractList<E> {
    private final Object[] slots;

    public class_2371(int size, E empty) { slots = new Object[size]; Arrays.fill(slots, empty); }
    @SuppressWarnings("unchecked") public E get(int index) { return (E) slots[index]; }
    /**
     * Takes null here, unlike Minecraft, which rejects a null element.
     */
    @SuppressWarnings("unchecked") public E set(int index, E value) { E old = (E) slots[index]; slots[index] = value; return old; }
    public int size() { return slots.length; }
}
