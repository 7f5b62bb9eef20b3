/*
 * Stand-in server part (not the product): the remoter behind IWPolicedMixinRemoter, exported by
 * IWStandInServer. Policies of all policed objects are kept by
 * IWPolicedRemoterImplForServiceManagedObject.POLICIES, which this hands each call to.
 */
package com.melvaza.api.access;

public class IWPolicedRemoterImplForStore extends IWStandInPolicedRemoter implements IWPolicedMixinRemoter
{
}
