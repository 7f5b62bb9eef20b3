package com.melvaza.api.ui;

import com.melvaza.api.workflow.IWTask;

import java.util.Date;

/**
 * 
 * Information about a task to be displayed but also
 *         containing the custom variable values for the subject.
 */
public class IWWebDeskTaskInfoLite extends IWTask.Info {
	/**
	 * 
	 * the kind
	 */
	public byte kind;

	/**
	 * 
	 * the description
	 */
	public String description;

	/**
	 * 
	 * the task owner name
	 */
	public String taskOwnerName;

	/**
	 * 
	 * workflow owner name
	 */
	public String workFlowOwnerName;

	/**
	 * 
	 * the task
	 */
	public IWTask task;

	/**
	 * 
	 * true if the task is active.
	 */
	public boolean isActive;

	/**
	 * 
	 * the activation time
	 */
	public Date activationTime;

	/**
	 * 
	 * true if undoable.
	 */
	public boolean isUndoable;

	/**
	 * 
	 * flag indicating wether the task has active subworkflow.
	 */
	public boolean hasActiveSubWorkflows;

	/**
	 * 
	 * the custom variable value map computed from the context dictionary of the
	 * associated workflow.
	 */
	public Object customVarValueMap;

	/**
	 * 
	 * Task detail info
	 *         extractor
	 */
	public static class Extractor implements IWTask.Info.Extractor {
	}
}
