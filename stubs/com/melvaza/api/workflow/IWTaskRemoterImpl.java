/*
 * Stand-in server part (not the product): the remoter behind IWTaskRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.workflow;

public class IWTaskRemoterImpl implements IWTaskRemoter
{
    public void setOwner(IWWorkFlowService.Context p0, IWTask p1, com.melvaza.api.access.IWAccessor p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.setOwner"); }

    public Object getSubjectCommentInfoSequence(IWWorkFlowService.Context p0, IWTask p1, IWTask.Subject p2, IWTask.CommentSelector p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.getSubjectCommentInfoSequence"); }

    public void addComment(IWWorkFlowService.Context p0, IWTask p1, String p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.addComment"); }

    public void addSubjectComment(IWWorkFlowService.Context p0, IWTask p1, IWTask.Subject p2, String p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.addSubjectComment"); }

    public void addSubjectCollection(IWWorkFlowService.Context p0, IWTask p1, Object p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.addSubjectCollection"); }

    public void removeSubjectCollection(IWWorkFlowService.Context p0, IWTask p1, Object p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.removeSubjectCollection"); }

    public IWTask lookupById(IWWorkFlowService.Context p0, long p1)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.lookupById"); }

    public Object getAllCollection(IWWorkFlowService.Context p0, IWTask.Selector p1, int p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.getAllCollection"); }

    public Object getAllInfoCollection(IWWorkFlowService.Context p0, IWTask.Info.Extractor p1, IWTask.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.getAllInfoCollection"); }

    public Object getSubjectTaskCollection(IWWorkFlowService.Context p0, IWTask.Subject p1, IWTask.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.getSubjectTaskCollection"); }

    public Object getSubjectCollection(IWWorkFlowService.Context p0, IWTask p1, IWTask.Subject.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.getSubjectCollection"); }

    public com.melvaza.api.service.IWBatchIterator getSubjectIterator(IWWorkFlowService.Context p0, IWTask p1, IWTask.Subject.Selector p2, int p3, int p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.getSubjectIterator"); }

    public Object getCommentInfoSequence(IWWorkFlowService.Context p0, IWTask p1, IWTask.CommentSelector p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.getCommentInfoSequence"); }
}
