/*
 * Unsupported-operation exception with a fixed message that also carries the rejected object,
 * returned by getObject.
 */
package com.melvaza.api.service;

import com.melvaza.api.utility.IWUnsupportedException;

public class IWUnsupportedClassException extends IWUnsupportedException {
    public IWUnsupportedClassException(Object obj){
    	super("Unsupported class.");
    	object = obj;
    }
    
    public Object getObject() {
	return object;
    }

    protected Object object;
}
