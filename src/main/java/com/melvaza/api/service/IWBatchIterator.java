package com.melvaza.api.service;

/**
 * <CODE>IWBatchIterator</CODE> is the interface for batch iterator instances.
 *
 * <DL><DT><B>See the following:</B><DD>
 * <UL>
 * <LI>{@link IWService}
 * </UL></DL>
 */
public interface IWBatchIterator {}
