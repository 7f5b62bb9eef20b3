/*
 * Stand-in for the old Sun collections package (com.sun.java.util.collections), which no package
 * registry serves. It holds only what IWCollectionHider uses: a public constructor and add.
 */
package com.sun.java.util.collections;

public class HashSet {
    private final java.util.HashSet<Object> elements = new java.util.HashSet<>();

    public HashSet() {
    }

    /** Returns true when the element was not yet in the set. */
    public boolean add(Object o) {
        return elements.add(o);
    }
}
