package com.melvaza.api.access;

import com.melvaza.api.service.IWServiceRemoter;

//      =====================
//  ==================================
//  IWAccessServiceRemoter Interface
//  (hidden from public API)
//  ==================================
//      =====================

interface IWAccessServiceRemoter
extends IWServiceRemoter, IWPolicedMixinRemoter
{
}
