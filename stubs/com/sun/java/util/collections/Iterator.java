/*
 * Stand-in for the old Sun collections package (com.sun.java.util.collections), which no package
 * registry serves. It holds only what IWBatchIteratorBaseSun uses.
 */
package com.sun.java.util.collections;

public interface Iterator {
    boolean hasNext();

    Object next();

    void remove();
}
