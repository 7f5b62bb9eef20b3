package com.melvaza.api.access;

import java.io.Serializable;

/**
 * The base class of the access control policies (role collection, Windows access control list,
 * Unix permissions) that are set on and read from policed objects. Policies travel by value.
 */
public abstract class IWPolicy implements Serializable
{
}
