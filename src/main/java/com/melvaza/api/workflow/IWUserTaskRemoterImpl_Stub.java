/*
 * Client-side proxy that forwards undoFinish calls for a user task to a remote object over Java
 * RMI. The static initializer checks once which invocation style the runtime offers. Each call
 * then takes either the reflective invoke path or the older sequence of newCall, marshalling the
 * two arguments, invoke and done. Checked exceptions other than RemoteException come back wrapped
 * in UnexpectedException, so callers only see the declared exception type.
 */
package com.melvaza.api.workflow;

import java.io.IOException;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class IWUserTaskRemoterImpl_Stub extends RemoteStub implements IWUserTaskRemoter, Remote {
    /**
     * The older path selects an operation by its index in this table, so undoFinish must stay at
     * index 0.
     */
    private static final Operation[] operations = new Operation[]{new Operation("void undoFinish(com.melvaza.api.workflow.IWWorkFlowService.Context, com.melvaza.api.workflow.IWUserTask)")};
    private static final long interfaceHash = 2473064910208266783L;
    private static final long serialVersionUID = 2;
    /**
     * Both fields are set once by the static block. undoFinishMethod stays null when useNewInvoke
     * is false, so it is only read on the reflective path.
     */
    private static boolean useNewInvoke;
    private static Method undoFinishMethod;

    static {
        try {
            // The reflective invoke(Remote, Method, Object[], long) only exists on newer RMI runtimes
            RemoteRef.class.getMethod("invoke", new Class[]{Remote.class, Method.class, Object[].class, long.class});
            useNewInvoke = true;
            undoFinishMethod = IWUserTaskRemoter.class.getMethod("undoFinish",
                    new Class[]{IWWorkFlowService.Context.class, IWUserTask.class});
        } catch (NoSuchMethodException e) {
            useNewInvoke = false;
        }
    }

    public IWUserTaskRemoterImpl_Stub() {
    }

    public IWUserTaskRemoterImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    public void undoFinish(IWWorkFlowService.Context context, IWUserTask task) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The long identifies undoFinish to the runtime on this path, and the return skips
                // the older marshalling sequence.
                this.ref.invoke(this, undoFinishMethod, new Object[]{context, task}, 5865297801952581908L);
                return;
            }
            RemoteCall call = this.ref.newCall(this, operations, 0, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(context);
                out.writeObject(task);
            } catch (IOException ex) {
                // MarshalException is a RemoteException, so it passes through the catch clauses
                // below unwrapped.
                throw new MarshalException("error marshalling arguments", ex);
            }
            this.ref.invoke(call);
            this.ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
