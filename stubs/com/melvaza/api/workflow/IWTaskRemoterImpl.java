/*
 * Stand-in server part (not the product): the remoter behind IWTaskRemoter, exported by
 * IWStandInServer. A method no job calls throws UnsupportedOperationException naming itself.
 */
package com.melvaza.api.workflow;

public class IWTaskRemoterImpl implements IWTaskRemoter
{
    public void setOwner(IWWorkFlowService.Context context, IWTask task, com.melvaza.api.access.IWAccessor owner)
        throws java.rmi.RemoteException
    {
        synchronized (IWWorkFlowStandIn.class) {
            IWWorkFlowStandIn.Task t = IWWorkFlowStandIn.liveTask(task);
            t.owner = owner;
            t.ownerName = com.melvaza.api.access.IWStandInAccounts.nameOf(owner);
        }
    }

    public Object getSubjectCommentInfoSequence(IWWorkFlowService.Context p0, IWTask p1, IWTask.Subject p2, IWTask.CommentSelector p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.getSubjectCommentInfoSequence"); }

    public void addComment(IWWorkFlowService.Context context, IWTask task, String comment)
        throws java.rmi.RemoteException
    {
        IWTask.CommentInfo info = new IWTask.CommentInfo();
        info.comment = comment;
        info.task = task;
        info.creator = com.melvaza.api.access.IWStandInAccounts.accessorOf(context);
        info.creationTime = new java.util.Date();
        synchronized (IWWorkFlowStandIn.class) {
            IWWorkFlowStandIn.liveTask(task).comments.add(info);
        }
    }

    public void addSubjectComment(IWWorkFlowService.Context p0, IWTask p1, IWTask.Subject p2, String p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.addSubjectComment"); }

    public void addSubjectCollection(IWWorkFlowService.Context context, IWTask task, Object subjects)
        throws java.rmi.RemoteException
    {
        synchronized (IWWorkFlowStandIn.class) {
            IWWorkFlowStandIn.Task t = IWWorkFlowStandIn.liveTask(task);
            for (Object subject : (java.util.Collection<?>) subjects) {
                if (!(subject instanceof IWFileTaskSubject))
                    throw new IWTask.Subject.UnimplementedException((IWTask.Subject) subject);
                com.melvaza.api.filesys.IWFile file = ((IWFileTaskSubject) subject).getFile();
                if (!t.files.contains(file))
                    t.files.add(file);
            }
        }
    }

    public void removeSubjectCollection(IWWorkFlowService.Context p0, IWTask p1, Object p2)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.removeSubjectCollection"); }

    public IWTask lookupById(IWWorkFlowService.Context context, long id)
        throws java.rmi.RemoteException
    {
        IWWorkFlowStandIn.Task task = IWWorkFlowStandIn.task(id);
        return task == null ? null : task.handle;
    }

    public Object getAllCollection(IWWorkFlowService.Context context, IWTask.Selector selector, int options)
        throws java.rmi.RemoteException
    {
        if (selector != null)
            throw new UnsupportedOperationException("IWTaskRemoterImpl.getAllCollection with a selector");
        java.util.List<IWTask> all = new java.util.ArrayList<>();
        for (IWWorkFlowStandIn.Task task : IWWorkFlowStandIn.allTasks())
            all.add(task.handle);
        return all;
    }

    /** The info the extractor names (see IWUIServiceRemoterImpl.taskInfo) for each task getAllCollection gives. */
    public Object getAllInfoCollection(IWWorkFlowService.Context context, IWTask.Info.Extractor extractor, IWTask.Selector selector, int options)
        throws java.rmi.RemoteException
    {
        java.util.List<IWTask.Info> infos = new java.util.ArrayList<>();
        for (Object task : (java.util.List<?>) getAllCollection(context, selector, options)) {
            IWWorkFlowStandIn.Task live = IWWorkFlowStandIn.task(((IWTask) task).getId());
            if (live != null)
                infos.add(com.melvaza.api.ui.IWUIServiceRemoterImpl.taskInfo(extractor, live));
        }
        return infos;
    }

    public Object getSubjectTaskCollection(IWWorkFlowService.Context p0, IWTask.Subject p1, IWTask.Selector p2, int p3)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.getSubjectTaskCollection"); }

    public Object getSubjectCollection(IWWorkFlowService.Context context, IWTask task, IWTask.Subject.Selector selector, int options)
        throws java.rmi.RemoteException
    {
        if (selector != null)
            throw new UnsupportedOperationException("IWTaskRemoterImpl.getSubjectCollection with a selector");
        java.util.List<IWTask.Subject> subjects = new java.util.ArrayList<>();
        synchronized (IWWorkFlowStandIn.class) {
            for (com.melvaza.api.filesys.IWFile file : IWWorkFlowStandIn.liveTask(task).files)
                subjects.add(new IWFileTaskSubject(file));
        }
        return subjects;
    }

    public com.melvaza.api.service.IWBatchIterator getSubjectIterator(IWWorkFlowService.Context p0, IWTask p1, IWTask.Subject.Selector p2, int p3, int p4)
        throws java.rmi.RemoteException
        { throw new UnsupportedOperationException("IWTaskRemoterImpl.getSubjectIterator"); }

    public Object getCommentInfoSequence(IWWorkFlowService.Context context, IWTask task, IWTask.CommentSelector selector)
        throws java.rmi.RemoteException
    {
        java.util.List<IWTask.CommentInfo> comments = new java.util.ArrayList<>();
        synchronized (IWWorkFlowStandIn.class) {
            for (IWTask.CommentInfo info : IWWorkFlowStandIn.liveTask(task).comments)
                if (!(selector instanceof IWTask.SimpleCommentSelector)
                        || ((IWTask.SimpleCommentSelector) selector).creator == null
                        || ((IWTask.SimpleCommentSelector) selector).creator.equals(info.creator))
                    comments.add(info);
        }
        return comments;
    }
}
