/*
 * Policy holding an untyped role collection, kept non-null by its constructor and its setter.
 */
package com.melvaza.api.access;

public class IWRoleCollectionPolicy extends IWPolicy {
    protected Object roleCollection;

    /**
     * Rejects null with NullPointerException, as setRoleCollection does, so getRoleCollection
     * returns non-null unless a subclass writes the protected field.
     */
    public IWRoleCollectionPolicy(Object roleCollection) {
        if (roleCollection == null) {
            throw new NullPointerException();
        }

        this.roleCollection = roleCollection;
    }

    public Object getRoleCollection() { return roleCollection; }

    public void setRoleCollection(Object roleCollection) {
        if (roleCollection == null) {
            throw new NullPointerException();
        }

        this.roleCollection = roleCollection;
    }
}
