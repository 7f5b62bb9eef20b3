/*
 * Stand-in server part (not the product): the remoter behind IWTaskRemoter, exported by
 * IWStandInServer. Tasks are those of IWWorkFlowStandIn, which also reads the task selectors; the
 * subjects it keeps are files (IWFileTaskSubject), and a subject selector is an AdapterSelector
 * whose file selector the file-system part applies.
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

    /** The comments added on this subject of the task, oldest first, that the selector selects. */
    public Object getSubjectCommentInfoSequence(IWWorkFlowService.Context context, IWTask task, IWTask.Subject subject, IWTask.CommentSelector selector)
        throws java.rmi.RemoteException
    {
        com.melvaza.api.filesys.IWFile file = fileOf(subject);
        synchronized (IWWorkFlowStandIn.class) {
            return selected(IWWorkFlowStandIn.liveTask(task).subjectComments.getOrDefault(file, java.util.List.of()), selector);
        }
    }

    public void addComment(IWWorkFlowService.Context context, IWTask task, String comment)
        throws java.rmi.RemoteException
    {
        IWTask.CommentInfo info = comment(context, task, comment);
        synchronized (IWWorkFlowStandIn.class) {
            IWWorkFlowStandIn.liveTask(task).comments.add(info);
        }
    }

    private static IWTask.CommentInfo comment(IWWorkFlowService.Context context, IWTask task, String comment)
    {
        IWTask.CommentInfo info = new IWTask.CommentInfo();
        info.comment = comment;
        info.task = task;
        info.creator = com.melvaza.api.access.IWStandInAccounts.accessorOf(context);
        info.creationTime = new java.util.Date();
        return info;
    }

    public void addSubjectComment(IWWorkFlowService.Context context, IWTask task, IWTask.Subject subject, String comment)
        throws java.rmi.RemoteException
    {
        com.melvaza.api.filesys.IWFile file = fileOf(subject);
        IWTask.CommentInfo info = comment(context, task, comment);
        synchronized (IWWorkFlowStandIn.class) {
            IWWorkFlowStandIn.liveTask(task).subjectComments.computeIfAbsent(file, f -> new java.util.ArrayList<>()).add(info);
        }
    }

    /** The file of a subject; the stand-in keeps no other kind of subject. */
    private static com.melvaza.api.filesys.IWFile fileOf(Object subject)
    {
        if (!(subject instanceof IWFileTaskSubject))
            throw new IWTask.Subject.UnimplementedException((IWTask.Subject) subject);
        return ((IWFileTaskSubject) subject).getFile();
    }

    public void addSubjectCollection(IWWorkFlowService.Context context, IWTask task, Object subjects)
        throws java.rmi.RemoteException
    {
        synchronized (IWWorkFlowStandIn.class) {
            IWWorkFlowStandIn.Task t = IWWorkFlowStandIn.liveTask(task);
            for (Object subject : (java.util.Collection<?>) subjects) {
                com.melvaza.api.filesys.IWFile file = fileOf(subject);
                if (!t.files.contains(file))
                    t.files.add(file);
            }
        }
    }

    public void removeSubjectCollection(IWWorkFlowService.Context context, IWTask task, Object subjects)
        throws java.rmi.RemoteException
    {
        synchronized (IWWorkFlowStandIn.class) {
            IWWorkFlowStandIn.Task t = IWWorkFlowStandIn.liveTask(task);
            for (Object subject : (java.util.Collection<?>) subjects)
                t.files.remove(fileOf(subject));
        }
    }

    public IWTask lookupById(IWWorkFlowService.Context context, long id)
        throws java.rmi.RemoteException
    {
        IWWorkFlowStandIn.Task task = IWWorkFlowStandIn.task(id);
        return task == null ? null : task.handle;
    }

    public Object getAllCollection(IWWorkFlowService.Context context, IWTask.Selector selector, int options)
        throws java.rmi.RemoteException
    {
        return tasks(null, selector);
    }

    /** The tasks (with this file attached, unless null), oldest first, that the selector selects. */
    private static java.util.List<IWTask> tasks(com.melvaza.api.filesys.IWFile file, IWTask.Selector selector)
    {
        java.util.function.Predicate<com.melvaza.api.service.IWServiceManagedObject> selects = IWWorkFlowStandIn.selector(selector);
        java.util.List<IWTask> all = new java.util.ArrayList<>();
        synchronized (IWWorkFlowStandIn.class) {
            for (IWWorkFlowStandIn.Task task : IWWorkFlowStandIn.allTasks())
                if ((file == null || task.files.contains(file)) && selects.test(task.handle))
                    all.add(task.handle);
        }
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

    /** The tasks the subject's file is attached to, oldest first, that the selector selects. */
    public Object getSubjectTaskCollection(IWWorkFlowService.Context context, IWTask.Subject subject, IWTask.Selector selector, int options)
        throws java.rmi.RemoteException
        { return tasks(fileOf(subject), selector); }

    public Object getSubjectCollection(IWWorkFlowService.Context context, IWTask task, IWTask.Subject.Selector selector, int options)
        throws java.rmi.RemoteException
    {
        if (selector != null && !(selector instanceof IWFileTaskSubject.AdapterSelector))
            throw new com.melvaza.api.utility.IWSelector.UnimplementedException(selector);
        com.melvaza.api.filesys.IWPathNamedObject.Selector fileSelector =
            selector == null ? null : ((IWFileTaskSubject.AdapterSelector) selector).getFileSelector();
        java.util.List<IWTask.Subject> subjects = new java.util.ArrayList<>();
        synchronized (IWWorkFlowStandIn.class) {
            for (com.melvaza.api.filesys.IWFile file : IWWorkFlowStandIn.liveTask(task).files)
                if (com.melvaza.api.filesys.IWPathNamedObjectRemoterImpl.accepts(context, fileSelector, file))
                    subjects.add(new IWFileTaskSubject(file));
        }
        return subjects;
    }

    /** The selected subjects from offset on, all in one batch. */
    public com.melvaza.api.service.IWBatchIterator getSubjectIterator(IWWorkFlowService.Context context, IWTask task, IWTask.Subject.Selector selector, int offset, int batchSize)
        throws java.rmi.RemoteException
    {
        java.util.List<?> subjects = (java.util.List<?>) getSubjectCollection(context, task, selector, IWTask.oNone);
        return com.melvaza.api.service.IWStoreRemoterImpl.iterator(subjects.subList(Math.min(Math.max(offset, 0), subjects.size()), subjects.size()).toArray());
    }

    public Object getCommentInfoSequence(IWWorkFlowService.Context context, IWTask task, IWTask.CommentSelector selector)
        throws java.rmi.RemoteException
    {
        synchronized (IWWorkFlowStandIn.class) {
            return selected(IWWorkFlowStandIn.liveTask(task).comments, selector);
        }
    }

    /** The comments by the creator a SimpleCommentSelector names (any other selector takes all). */
    private static java.util.List<IWTask.CommentInfo> selected(java.util.List<IWTask.CommentInfo> all, IWTask.CommentSelector selector)
    {
        java.util.List<IWTask.CommentInfo> comments = new java.util.ArrayList<>();
        for (IWTask.CommentInfo info : all)
            if (!(selector instanceof IWTask.SimpleCommentSelector)
                    || ((IWTask.SimpleCommentSelector) selector).creator == null
                    || ((IWTask.SimpleCommentSelector) selector).creator.equals(info.creator))
                comments.add(info);
        return comments;
    }
}
