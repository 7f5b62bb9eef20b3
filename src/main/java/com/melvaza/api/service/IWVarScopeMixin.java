package com.melvaza.api.service;

import com.melvaza.api.utility.IWSelector;

import java.io.Serializable;
import java.rmi.RemoteException;

public interface IWVarScopeMixin {
    
    /**
     * Retrieve the value of the variable with the specified name.
     */
    public String getVarValue(IWService paramIWService, String paramString) throws RemoteException;
    
    /**
     * Set the value of the variable with the specified name.
     */
    public void setVarValue(IWService paramIWService, String paramString1, String paramString2) throws RemoteException;
    
    /**
     * Set the value of the variable with the specified name only if it is not already set.
     */
    public boolean setVarValueIfUnset(IWService paramIWService, String paramString1, String paramString2) throws RemoteException;
    
    /**
     * Remove the variable with the specified name.
     */
    public void unsetVar(IWService paramIWService, String paramString) throws RemoteException;
    
    /**
     * Create a Map from the variable names to their values.
     */
    public Object getVarNameToValueMap(IWService paramIWService, VarSelector paramVarSelector) throws RemoteException;
    
    /**
     * Retrieve an iterator over the names and values of the variables matched by the specified VarSelector.
     */
    public IWBatchIterator getVarNameAndValueIterator(IWService paramIWService, VarSelector paramVarSelector, int paramInt1, int paramInt2) 
    	throws RemoteException;
    
    /**
     * Set the values of the variables in the specified Map.
     */
    public void setVarToValueMap(IWService paramIWService, Object paramObject) throws RemoteException;
    
    /**
     * Remove all variables matched by the specified VarSelector.
     */
    public void unsetVarCollection(IWService paramIWService, VarSelector paramVarSelector) throws RemoteException;
    
    /**
     * voNone is 0 and voName is 1, because each constant is the previous one plus one.
     */
    public static final int voNone = 0;
    public static final int voName = voNone + 1;
    
    /**
     * Selectors are Serializable so they can be passed as arguments in remote calls.
     */
    public interface VarSelector extends IWSelector, Serializable {}
    
    public static class VarNameCollectionVarSelector implements VarSelector {
	public VarNameCollectionVarSelector(Object paramObject) {
	    // Rejected at construction, so a VarNameCollectionVarSelector never holds a null
	    // collection.
	    if (paramObject == null)
		throw new NullPointerException();
	    
	    varNameCollection = paramObject;
	}
	
	public Object getVarNameCollection() {
	    return varNameCollection;
	}
	
	protected Object varNameCollection;
    }
    
    public static class VarNameRegexVarSelector implements VarSelector {
	public VarNameRegexVarSelector(String paramString) {
	    // Unlike the collection selector, there is no null check here, so getVarNameRegex may
	    // return null.
	    varNameRegex = paramString;
	}
	
	public String getVarNameRegex() {
	    return varNameRegex;
	}
	
	protected String varNameRegex;
    }
    
    /**
     * Public fields with no checks, so either name or value may be null. Serializable lets pairs
     * cross remote calls.
     */
    public static class VarNameAndValue implements Serializable {
	public String name;
	public String value;
    }
}
